package app.widget;

public class CallbackDialog {

    /**
     * Called when a dialog's wait is over.
     */
    public interface DialogCallback {
        void onCallback();
    }
}
