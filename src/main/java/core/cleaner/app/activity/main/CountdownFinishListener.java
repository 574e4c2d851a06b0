/*
 * Dialog callback that, when invoked, dismisses the GuideSubscribeDialog it was built with,
 * through that dialog's static superDismiss.
 */
package core.cleaner.app.activity.main;

import com.brameza.onecleaner.activity.main.GuideSubscribeDialog;

import app.widget.CallbackDialog;

/**
 * Closes the Guide dialog when its countdown ends.
 */
public class CountdownFinishListener implements CallbackDialog.DialogCallback {
    public final GuideSubscribeDialog dialog;

    public CountdownFinishListener(GuideSubscribeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCallback() {
        GuideSubscribeDialog.superDismiss(dialog);
    }
}
