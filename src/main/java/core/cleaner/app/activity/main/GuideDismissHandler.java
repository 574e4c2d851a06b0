package core.cleaner.app.activity.main;

import com.brameza.onecleaner.activity.main.GuideSubscribeDialog;

/**
 * The Guide dialog's dismiss listener; the dialog reaches the Main screen through source.
 */
public class GuideDismissHandler implements GuideSubscribeDialog.GuideDismissListener {
    public final HighlightDismissListener source;

    public GuideDismissHandler(HighlightDismissListener source) {
        this.source = source;
    }
}
