/*
 * Hosts the main screen. initView builds the layout, shows a random percentage, creates the three
 * dialogs and places a circular highlight guide over the placeholder image. Every button click in
 * onViewClicked first checks Billing, and users without a subscription get a freshly built
 * ProSubscribeDialog. Subscribed users either see the best-tip dialog when that task is already
 * done, or start the task as a rocket animation or by navigating to a cleaning screen. A back
 * press while the guide dialog is not marked subscribed opens the subscription page and finishes
 * the activity.
 */
package com.brameza.onecleaner.activity.main;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brameza.onecleaner.R;
import com.brameza.onecleaner.foundation.app.BaseActivity;
import com.jaydenxiao.guider.HighLightGuideView;

import core.cleaner.app.activity.main.HighlightDismissListener;
import core.cleaner.app.activity.main.RocketAnimatorListener;
import app.billing.Billing;
import app.core.navigation.AppNavigator;

public class MainActivity extends BaseActivity{

    /**
     * Set in initView to the most recently created activity and never cleared in this class.
     */
    public static MainActivity instance;

    /**
     * Read in onViewClicked: when true, the junk button shows the best-tip dialog instead of
     * opening the junk files screen; batteryScanned does the same for the battery button.
     */
    public boolean junkScanned;
    public boolean batteryScanned;

    @BindView(R.id.img_placeholder)
    public ImageView img_placeholder;
    @BindView(R.id.tv_95)
    public TextView tv_95;
    @BindView(R.id.tv_55)
    public TextView tv_55;
    @BindView(R.id.activity_main_occupied_blue)
    public ConstraintLayout activity_main_occupied_blue;
    @BindView(R.id.activity_main_rocket)
    public ConstraintLayout activity_main_rocket;
    @BindView(R.id.v_onecleaner_main_occupied_blue_bg)
    public View v_onecleaner_main_occupied_blue_bg;

    /**
     * Built once in initView; guideDialog.subscribed also decides what the back button does.
     */
    public GuideSubscribeDialog guideDialog;
    public ProSubscribeDialog proDialog;
    public OptimizedBestTipDialog bestTipDialog;

    /**
     * Duration in milliseconds of the rocket background fade, as passed to
     * ObjectAnimator.setDuration, so 4000 is four seconds.
     */
    public int animDuration = 4000;

    @Override
    public void initView(Bundle bundle) {
        setContentView(R.layout.activity_main);
        instance = this;
        // Math.random() lies in [0, 1), so the value before rounding lies in [85, 98) and the
        // shown number is 85 to 98; for example 0.5 gives 91.5, which rounds to 92 and shows 92%.
        tv_95.setText("" + (Math.round(Math.random() * 13 + 85)) + "%");
        guideDialog = new GuideSubscribeDialog(this);
        proDialog = new ProSubscribeDialog(this);
        bestTipDialog = new OptimizedBestTipDialog(this);
        Activity currentActivity = AppNavigator.getInstance().currentActivity();
        // The guide is built on the activity AppNavigator reports as current.
        HighLightGuideView view = new HighLightGuideView(currentActivity);

        try {
            // A failure while adding the highlight target or decoding the tip image is only
            // logged, and setup of the guide continues.
            view.highlightViews.add(img_placeholder);
            view.tipBitmaps.add(BitmapFactory.decodeResource(view.getResources(), R.drawable.ic_guide_tip_text));
        } catch (Exception e) {
            e.printStackTrace();
        }
        view.highlightShape = HighLightGuideView.SHAPE_CIRCLE;
        // The guide's dismiss listener is handed this activity.
        view.dismissListener = new HighlightDismissListener(this);
        // Attach the guide overlay on top of the root view's children
        if (view.contentView != null) {
            // The overlay covers the whole root.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Reached only when the guide has a contentView; otherwise the overlay is never added.
            ViewGroup root = (ViewGroup) view.contentView;
            root.addView(view, root.getChildCount(), params);
        }
    }

    @Override
    public void onBackPressed() {
        // Subscribed users get no action at all, since super.onBackPressed is never called and the
        // activity stays open.
        if (!guideDialog.subscribed) {
            AppNavigator.getInstance().navigate(".activity.subscribe.Subscribe", null, -1);
            finish();
        }
    }

    @OnClick({R.id.img_placeholder, R.id.ll_onecleaner_btn_bg_white_, R.id.ll_onecleaner_btn_bg_white_battery})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_placeholder:
                // Each of the three cases starts with the same gate: without a subscription a new
                // ProSubscribeDialog replaces the field, is shown, and on dismissal sets proDialog
                // back to null; the click then ends.
                if (!Billing.getInstance().isSubscribed()) {
                    try {
                        proDialog = new ProSubscribeDialog(this);
                        if (proDialog != null && !proDialog.isVisible() && !proDialog.isRemoving()) {
                            proDialog.showDialog();
                            proDialog.dismissListener = new ProSubscribeDialog.DismissListener() {
                                @Override
                                public void onDismiss() {
                                    proDialog = null;
                                }
                            };
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                // A visible occupied_blue layout marks this task as done, so the best-tip dialog
                // is shown, and only when it is not already added, visible or being removed, which
                // keeps the same fragment from being shown twice.
                if (activity_main_occupied_blue.getVisibility() == View.VISIBLE) {
                    try {
                        if (bestTipDialog != null && !bestTipDialog.isAdded() && !bestTipDialog.isVisible() && !bestTipDialog.isRemoving()) {
                            bestTipDialog.showDialog();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                // Otherwise the rocket layout and its background are made visible and the
                // background fades from transparent to opaque over animDuration;
                // RocketAnimatorListener receives the animator events.
                activity_main_rocket.setVisibility(View.VISIBLE);
                v_onecleaner_main_occupied_blue_bg.setVisibility(View.VISIBLE);
                ObjectAnimator anim = ObjectAnimator.ofFloat(v_onecleaner_main_occupied_blue_bg, "alpha", 0f, 1f);
                anim.addListener(new RocketAnimatorListener(this));
                anim.setDuration(animDuration);
                anim.start();
                break;
            case R.id.ll_onecleaner_btn_bg_white_:
                if (!Billing.getInstance().isSubscribed()) {
                    try {
                        proDialog = new ProSubscribeDialog(this);
                        if (proDialog != null && !proDialog.isVisible() && !proDialog.isRemoving()) {
                            proDialog.showDialog();
                            proDialog.dismissListener = new ProSubscribeDialog.DismissListener() {
                                @Override
                                public void onDismiss() {
                                    proDialog = null;
                                }
                            };
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                if (junkScanned) {
                    try {
                        if (bestTipDialog != null && !bestTipDialog.isAdded() && !bestTipDialog.isVisible() && !bestTipDialog.isRemoving()) {
                            bestTipDialog.showDialog();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                // Reached only by a subscribed user while junkScanned is false.
                AppNavigator.getInstance().navigate(".activity.main.junkfiles.JunkFiles", null, -1);
                break;
            case R.id.ll_onecleaner_btn_bg_white_battery:
                if (!Billing.getInstance().isSubscribed()) {
                    try {
                        proDialog = new ProSubscribeDialog(this);
                        if (proDialog != null && !proDialog.isVisible() && !proDialog.isRemoving()) {
                            proDialog.showDialog();
                            proDialog.dismissListener = new ProSubscribeDialog.DismissListener() {
                                @Override
                                public void onDismiss() {
                                    proDialog = null;
                                }
                            };
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                if (batteryScanned) {
                    try {
                        if (bestTipDialog != null && !bestTipDialog.isAdded() && !bestTipDialog.isVisible() && !bestTipDialog.isRemoving()) {
                            bestTipDialog.showDialog();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                AppNavigator.getInstance().navigate(".activity.main.junkfiles.BatteryBooster", null, -1);
                break;
        }
    }

    public void disactivity_main_rocket(View view) {}
}
