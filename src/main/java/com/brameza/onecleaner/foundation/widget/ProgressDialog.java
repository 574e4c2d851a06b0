package com.brameza.onecleaner.foundation.widget;

import android.app.Dialog;
import android.content.DialogInterface;

import com.brameza.onecleaner.R;

/**
 * The loading dialog shown while an ad is on its way; a cancel reaches cancelListener.
 */
public class ProgressDialog extends BaseDialog {

    public DialogInterface.OnCancelListener cancelListener;

    public ProgressDialog() {
        super(R.layout.dialog_loading, 0);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    public boolean isShowing() {
        Dialog dialog = getDialog();
        return dialog != null && dialog.isShowing();
    }
}
