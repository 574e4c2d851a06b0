/*
 * A dialog built on BaseDialog, which inflates dlg_video_ad from getLayoutId and slides in with
 * the theme from getThemeResId. onCreateView lets the base inflate first, then sets the gravity
 * and width fields and attaches a click listener to the play button that does nothing. onResume
 * makes the dialog cancelable each time it resumes.
 */
package com.brameza.onecleaner.ad;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.brameza.onecleaner.R;
import com.brameza.onecleaner.foundation.widget.BaseDialog;

public class WatchAdDialog extends BaseDialog {

    public static final int DEFAULT_STATE = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base inflates the layout here, so the button lookup below must come after this call
        // to find the view.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The dialog sits at the bottom of the screen and spans its full width.
        gravity = Gravity.BOTTOM;
        width = WindowManager.LayoutParams.MATCH_PARENT;
        v.findViewById(R.id.btn_Play_watch_ads).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 点击暂无处理
            }
        });
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is reapplied on every resume, so back press and outside taps can dismiss the
        // dialog.
        setCancelable(true);
    }

    @Override
    public int getThemeResId() {
        return R.style.AppBaseTheme_BaseDialogAnimationY;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_video_ad;
    }

}
