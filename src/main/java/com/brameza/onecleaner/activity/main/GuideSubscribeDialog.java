/*
 * Shows a bottom-anchored, full-width subscription prompt. The prompt fills a price into its trial
 * text, runs a countdown in one of its text views, and starts a billing purchase when its try
 * button is tapped. onCreateView wires the button, sets the price text and starts the
 * TrialCountdown, keeping the returned timer in countDownTimer. onClick closes the dialog and
 * hands the purchase result to the three Guide purchase listeners, each given this dialog.
 * onDismiss reads the subscribed flag of the source activity's guide dialog to pick the next
 * screen, then cancels the countdown.
 */
package com.brameza.onecleaner.activity.main;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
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

import core.cleaner.app.activity.main.CountdownFinishListener;
import core.cleaner.app.activity.main.GuideDismissHandler;
import core.cleaner.app.activity.main.GuidePurchaseFailureListener;
import core.cleaner.app.activity.main.GuidePurchaseFinallyListener;
import core.cleaner.app.activity.main.GuidePurchaseSuccessListener;
import app.billing.Billing;
import app.billing.PriceManager;
import app.core.task.PendingResult;
import app.core.navigation.AppNavigator;
import app.timer.TrialCountdown;
import core.statusbar.impl.BarHideMode;
import core.statusbar.impl.StatusBarController;

import java.util.List;

public class GuideSubscribeDialog extends BaseDialog {

    /**
     * Must hold a GuideDismissHandler when the dialog is dismissed, because onDismiss casts it to
     * that type and reads its source.
     */
    public GuideDismissListener dismissListener;

    public long tickInterval = 10000L;
    public CountDownTimer countDownTimer;
    public TextView countdownView;
    public int totalDuration = 180000;
    /**
     * Read in onDismiss from the source activity's guide dialog; true keeps the user on the main
     * screen instead of sending them to the subscription page.
     */
    public boolean subscribed;
    public AppCompatActivity activity;


    public GuideSubscribeDialog(AppCompatActivity activity) {
        super(R.layout.dialog_main_subscript_guide, 0);
        gravity = Gravity.BOTTOM;
        width = WindowManager.LayoutParams.MATCH_PARENT;
        this.activity = activity;
        setCancelable(true);
    }

    /**
     * Lets callers reach BaseDialog.dismiss for a given dialog through the private helper,
     * skipping this class's dismiss override.
     */
    public static void superDismiss(GuideSubscribeDialog dialog) {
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

    /**
     * Empty and without a super call, so no window attribute change is handled here.
     */
    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        view.findViewById(R.id.dialog_subscript_try).setOnClickListener(this);
        TextView dialog_subscript_guide_text = view.findViewById(R.id.tv_3_day_free_trial_then_89_wk);
        countdownView = view.findViewById(R.id.tv_02_48_31);

        try {
            // Every occurrence of the text 199 in the resource string is replaced by the price
            // from PriceManager; on any exception the same string is filled with the fixed
            // fallback text instead.
            dialog_subscript_guide_text.setText(getResources().getString(R.string._3_day_free_trial_then_89_wk).replace("199", PriceManager.instance.getPrice()));
        } catch (Exception e) {
            e.printStackTrace();
            dialog_subscript_guide_text.setText(getResources().getString(R.string._3_day_free_trial_then_89_wk).replace("199", "$199.99"));
        }

        TrialCountdown tipCountdownTimer = new TrialCountdown(totalDuration,countdownView);
        // callback is set through the class name, so the most recently created dialog's
        // listener replaces any earlier one.
        TrialCountdown.callback = new CountdownFinishListener(this);
        // The started timer is kept so onDismiss can cancel it; it stays null if the view was
        // never created.
        countDownTimer = tipCountdownTimer.start();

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
            // The dialog is closed first; the purchase then runs against the activity passed to
            // the constructor.
            super.dismiss();
            PendingResult<List<Purchase>> pendingResult = Billing.getInstance().purchase(activity);
            pendingResult.then(new GuidePurchaseSuccessListener(this));
            pendingResult.onError(new GuidePurchaseFailureListener(this));
            pendingResult.onFinally(new GuidePurchaseFinallyListener(this));
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Subscribed users return to the main screen; everyone else is sent to the subscription page.
        GuideDismissHandler handler = (GuideDismissHandler) dismissListener;
        GuideSubscribeDialog guideDialog = handler.source.activity.guideDialog;
        if (guideDialog.subscribed) {
            guideDialog.dismiss();
            StatusBarController.with(handler.source.activity).apply();
            StatusBarController.with(handler.source.activity).hideBar(BarHideMode.FLAG_HIDE_BAR);
        } else {
            AppNavigator.getInstance().navigate(".activity.subscribe.Subscribe", null, -1);
            handler.source.activity.finish();
        }
        // Cancelling last stops the countdown whichever branch ran; the null check covers a
        // dismissal before onCreateView started the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public interface GuideDismissListener {
    }

    @Override
    public int getThemeResId() {
        return R.style.AppBaseTheme_BaseDialogAnimationY;
    }

    private void callSuperDismiss() {
        super.dismiss();
    }
}
