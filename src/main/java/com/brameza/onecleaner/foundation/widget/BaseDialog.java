/*
 * DialogFragment base whose layout and style come from the constructor or from overrides. setStyle
 * runs in onCreate, the layout is inflated in onCreateView, and the window's gravity and width are
 * applied in onStart. The subclass hook then sees the final attributes. show attaches the dialog
 * synchronously to the newest FragmentActivity found by AppNavigator.
 */
package com.brameza.onecleaner.foundation.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.brameza.onecleaner.R;

import app.core.navigation.AppNavigator;

/**
 * Base of the app's dialogs: inflates getLayoutId(), places its window by gravity and width, and
 * shows itself on the current activity.
 */
public class BaseDialog extends DialogFragment implements View.OnClickListener {

    /**
     * The no-argument constructor leaves this at 0, so such a dialog needs getLayoutId overridden.
     */
    public int layoutId;
    public int styleId;
    /**
     * Read in onStart, so changes made before the dialog starts take effect.
     */
    public int gravity = Gravity.CENTER;
    public int width = WindowManager.LayoutParams.WRAP_CONTENT;

    public BaseDialog() {
        this(0, 0);
    }

    /**
     * styleId 0 takes the dialog's getThemeResId().
     */
    public BaseDialog(int layoutId, int styleId) {
        this.layoutId = layoutId;
        this.styleId = styleId;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public int getThemeResId() {
        return R.style.AppBaseTheme_BaseDialogAnimationY;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is built, for the style to apply.
        setStyle(STYLE_NO_TITLE, styleId != 0 ? styleId : getThemeResId());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onStart() {
        // The dialog's window is only ready after super.onStart, which is why the layout
        // parameters are set here.
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = gravity;
            params.width = width;
            window.setAttributes(params);
            // The hook does nothing here; subclasses can change the window further after gravity
            // and width are set.
            onWindowAttributesChanged(params);
        }
    }

    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
    }

    /**
     * Shows the dialog at once on the current activity; false when there is none to show it on or
     * it is already added.
     */
    public boolean show(String tag) {
        Activity activity = AppNavigator.getInstance().currentActivity();
        // isAdded keeps the same fragment from being added twice, for example on a repeated
        // showDialog call.
        if (!(activity instanceof FragmentActivity) || isAdded()) {
            return false;
        }
        // showNow commits immediately, so isAdded is already true when show returns.
        showNow(((FragmentActivity) activity).getSupportFragmentManager(), tag);
        return true;
    }

    public void showDialog() {
        // The class's simple name is used as the fragment tag.
        show(getClass().getSimpleName());
    }

    /**
     * Does nothing here; subclasses that wire their views to this listener handle clicks by
     * overriding it.
     */
    @Override
    public void onClick(View v) {
    }
}
