package com.brameza.onecleaner.foundation.widget.cycleround;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping to the left or the right page can be blocked.
 */
public class AutoScrollViewPager extends ViewPager {

    public boolean canGoLeft = true;
    public boolean canGoRight = true;
    private float downX;

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanGoLeft(boolean canGoLeft) {
        this.canGoLeft = canGoLeft;
    }

    public void setCanGoRight(boolean canGoRight) {
        this.canGoRight = canGoRight;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return allowed(ev) && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return allowed(ev) && super.onTouchEvent(ev);
    }

    /**
     * A drag towards the right shows the page on the left, and the other way round.
     */
    private boolean allowed(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            return true;
        }
        float dx = ev.getX() - downX;
        return !(dx > 0 && !canGoLeft || dx < 0 && !canGoRight);
    }
}
