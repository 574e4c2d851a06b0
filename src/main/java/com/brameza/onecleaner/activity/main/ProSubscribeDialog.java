/*
 * Shows a bottom-anchored subscription prompt that offers either a billing purchase or a rewarded
 * video ad. onCreateView wires both buttons and fills the price into the description text. The try
 * button closes the dialog and hands the purchase result to the three Pro purchase listeners. The
 * watch-ads button reuses or starts a reward request on the shared RewardedVideoAdManager and
 * closes this dialog when the reward value is true. Each dismissal calls the DismissListener,
 * which MainActivity sets to clear its reference.
 */
package com.brameza.onecleaner.activity.main;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.Purchase;
import com.brameza.onecleaner.R;
import com.brameza.onecleaner.foundation.widget.BaseDialog;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import core.cleaner.app.activity.main.ProPurchaseFailureListener;
import core.cleaner.app.activity.main.ProPurchaseFinallyListener;
import core.cleaner.app.activity.main.ProPurchaseSuccessListener;
import app.ads.RewardedVideoAdManager;
import app.billing.Billing;
import app.billing.PriceManager;
import app.core.task.PendingResult;

import java.util.List;

public class ProSubscribeDialog extends BaseDialog {

    /**
     * Must be non-null by the time the dialog is dismissed, because onDismiss calls it without a
     * check.
     */
    public DismissListener dismissListener;

    public long tickInterval = 10000L;
    public AppCompatActivity activity;

    public ProSubscribeDialog(AppCompatActivity activity) {
        super(R.layout.dialog_main_subscript_pro, 0);
        gravity = Gravity.BOTTOM;
        width = WindowManager.LayoutParams.MATCH_PARENT;
        this.activity = activity;
        setCancelable(true);
    }

    /**
     * Reaches BaseDialog.dismiss for a given dialog through the private helper, bypassing this
     * class's dismiss override.
     */
    public static void superDismiss(ProSubscribeDialog dialog) {
        dialog.callSuperDismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public boolean show(String tag) {
        return super.show(tag);
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        view.findViewById(R.id.dialog_subscript_try).setOnClickListener(this);
        view.findViewById(R.id.tv_watch_ads).setOnClickListener(this);
        TextView dialog_subscript_pro_text = view.findViewById(R.id.tv_start_your_3_day_free_trial_right_away_and_enjoy_your_smooth_system);
        try {
            // Each occurrence of 199 in the resource text becomes PriceManager's price; any
            // exception falls back to the fixed replacement text.
            dialog_subscript_pro_text.setText(getResources().getString(R.string.you_can_subscribe_to_enjoy_your_fluid_phone_now_or_watch_an_ad_video_to_unlock_part_features_3_day_free_trial_then_89_99_week_cancel_anytime).replace("199", PriceManager.instance.getPrice()));
        } catch (Exception e) {
            e.printStackTrace();
            dialog_subscript_pro_text.setText(getResources().getString(R.string.you_can_subscribe_to_enjoy_your_fluid_phone_now_or_watch_an_ad_video_to_unlock_part_features_3_day_free_trial_then_89_99_week_cancel_anytime).replace("199", "$199.99"));
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.dialog_subscript_try) {
            // The dialog closes first; the purchase then runs against the activity given to the
            // constructor.
            super.dismiss();
            PendingResult<List<Purchase>> pendingResult = Billing.getInstance().purchase(activity);
            pendingResult.then(new ProPurchaseSuccessListener(this));
            pendingResult.onError(new ProPurchaseFailureListener(this));
            pendingResult.onFinally(new ProPurchaseFinallyListener(this));
        } else if (i == R.id.tv_watch_ads) {
            final PendingResult<Boolean> result = new PendingResult<>();

            // Reuse a reward request that is still pending while its loading dialog is up; otherwise start a new one.
            RewardedVideoAdManager adManager = RewardedVideoAdManager.getInstance();
            PendingResult pending = adManager.pendingResult;
            PendingResult rewardResult;
            // A request counts as reusable only while it exists, has not completed and the
            // manager's progress dialog is still showing.
            if (pending != null && !pending.completed && adManager.progressDialog.isShowing()) {
                rewardResult = adManager.pendingResult;
            } else {
                // A new request replaces the manager's shared result, shows the progress dialog
                // and resets the rewarded flag before the ad is examined.
                adManager.pendingResult = new PendingResult<>();
                adManager.progressDialog.showDialog();
                adManager.rewarded = false;
                RewardedVideoAd rewardedVideoAd = adManager.rewardedVideoAd;
                if (rewardedVideoAd == null) {
                    // Without an ad object the new request is cancelled at once instead of waiting
                    // for a reward.
                    adManager.pendingResult.cancel();
                    rewardResult = adManager.pendingResult;
                } else {
                    // A loaded ad is shown and the progress dialog hidden; an ad not yet loaded
                    // leaves the progress dialog up and the request pending.
                    if (rewardedVideoAd.isLoaded()) {
                        adManager.rewardedVideoAd.show();
                        adManager.progressDialog.dismiss();
                    }
                    rewardResult = adManager.pendingResult;
                }
            }

            PendingResult.Transform transform =
                    new PendingResult.Transform() {
                        @Override
                        public Object apply(Object o) {
                            // The reward value is logged under the Success tag whatever it is;
                            // only true dismisses this dialog, and the value is returned
                            // unchanged.
                            Boolean next = (Boolean) o;
                            Log.d("Subscribe", "Success");
                            if (next) {
                                dismiss();
                            }
                            return next;
                        }
                    };

            // The transform is registered with then on whichever request was chosen, reused or
            // new, and ChainCallback links it to the local result.
            rewardResult.then(new PendingResult.ChainCallback(rewardResult, result, transform));
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dismissListener.onDismiss();
    }

    @Override
    public int getThemeResId() {
        return R.style.AppBaseTheme_BaseDialogAnimationY;
    }

    /**
     * Single-method callback fired from onDismiss.
     */
    public interface DismissListener {
        void onDismiss();
    }

    private void callSuperDismiss() {
        super.dismiss();
    }
}
