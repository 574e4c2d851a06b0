package com.brameza.onecleaner.foundation.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import core.statusbar.impl.StatusBarController;

public class StatusBarConstraintLayout extends ConstraintLayout {

    public StatusBarConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lays the screen under a transparent status bar, with dark status icons when dark is true and
     * light ones otherwise.
     */
    public static void setStatusBar(Activity activity, boolean dark) {
        StatusBarController.with(activity).apply();
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
