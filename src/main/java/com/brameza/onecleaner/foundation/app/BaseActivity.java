package com.brameza.onecleaner.foundation.app;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's screens: initView sets the screen up, and setContentView binds the screen's
 * ButterKnife views at once.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * A second click on the same view within this many milliseconds is a fast click.
     */
    public static final long FAST_CLICK_MILLIS = 500;
    private boolean clicked;
    private int lastClickKey;
    private long lastClickTime;

    public Context context;
    public Unbinder unbinder;

    public abstract void initView(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        initView(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    /**
     * True for a click on this screen that comes too soon after the previous click on the same view
     * (a null view counts as one).
     */
    public boolean isFastClick(View view) {
        int key = System.identityHashCode(view);
        long now = SystemClock.uptimeMillis();
        boolean fast = clicked && key == lastClickKey && now - lastClickTime < FAST_CLICK_MILLIS;
        clicked = true;
        lastClickKey = key;
        lastClickTime = now;
        return fast;
    }
}
