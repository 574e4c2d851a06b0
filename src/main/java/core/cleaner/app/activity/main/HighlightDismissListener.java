/*
 * When the highlight overlay reports dismissal, gives the Main screen's guide dialog a
 * GuideDismissHandler that holds this listener, then shows the dialog; the handler is set before
 * showing.
 */
package core.cleaner.app.activity.main;

import com.brameza.onecleaner.activity.main.MainActivity;
import com.jaydenxiao.guider.HighLightGuideView;

/**
 * When the guide overlay is dismissed, shows the Guide dialog.
 */
public class HighlightDismissListener implements HighLightGuideView.OnDismissListener {
    public final MainActivity activity;

    public HighlightDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.guideDialog.dismissListener = new GuideDismissHandler(this);
        activity.guideDialog.showDialog();
    }
}
