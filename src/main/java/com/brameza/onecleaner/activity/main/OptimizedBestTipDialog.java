/*
 * Shows a centred, full-width, cancelable tip dialog whose cancel and yes buttons both just close
 * it through BaseDialog's dismiss.
 */
package com.brameza.onecleaner.activity.main;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.brameza.onecleaner.R;
import com.brameza.onecleaner.foundation.widget.BaseDialog;

public class OptimizedBestTipDialog extends BaseDialog {

    public long tickInterval = 10000L;

    public OptimizedBestTipDialog(AppCompatActivity activity) {
        super(R.layout.dialog_main_optimized_best_tip, 0);
        gravity = Gravity.CENTER;
        width = WindowManager.LayoutParams.MATCH_PARENT;
        setCancelable(true);
    }

    /**
     * Empty and with no super call, so window attribute changes are not handled here.
     */
    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_yes).setOnClickListener(this);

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
        // Both buttons lead to the same result; neither records which one was tapped.
        if (i == R.id.tv_cancel) {
            super.dismiss();
        } else if (i == R.id.tv_yes) {
            super.dismiss();
        }
    }

    /**
     * Left empty and without a super call, so dismissal triggers no follow-up here; MainActivity
     * checks isAdded, isVisible and isRemoving before showing it again.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
