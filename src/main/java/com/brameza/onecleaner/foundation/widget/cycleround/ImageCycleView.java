/*
 * Hosts an inflated layout holding an AutoScrollViewPager and an indicator container, and keeps a
 * Handler timer that is re-armed around touches and page changes. startAutoScroll is the one place
 * the timer is reset: it cancels any pending scrollRunnable and, when autoScroll is on, posts it
 * again after interval milliseconds. Touch dispatch cancels the timer while a gesture is in
 * progress and re-arms it on release or cancel, but only when pauseOnTouch and autoScroll are both
 * set. The inner page listener re-arms the timer when the pager settles or a page is selected, and
 * passes the selected index to an optional PageSelectListener.
 */
package com.brameza.onecleaner.foundation.widget.cycleround;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brameza.onecleaner.R;

/**
 * 图片轮播视图
 */
public class ImageCycleView extends LinearLayout {
    public static final int NO_INDEX = 0;

    // 轮播时间间隔（单位：毫秒）
    public int interval;
    // 触摸时是否暂停轮播
    public boolean pauseOnTouch;
    // 是否正在触摸
    public boolean isTouching;
    // 是否自动轮播
    public boolean autoScroll;
    public AutoScrollViewPager pager;
    public AutoScrollViewPager getmAdvPager() {
        return pager;
    }
    // 指示器容器
    public ViewGroup indicatorGroup;

    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that built
     * this view.
     */
    public Handler handler;
    public Runnable scrollRunnable;

    public PageSelectListener pageSelectListener;



    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = null;
        pauseOnTouch = true;
        // Defaults are set before inflation: pause on touch, 3000 ms between posts, auto scroll
        // on.
        interval = 3000;
        autoScroll = true;
        handler = new Handler();
        scrollRunnable = new Runnable() {
            @Override
            public void run() {
            }
        };
        // Inflating with this view as root attaches the layout's children here, so the
        // findViewById calls below search them.
        LayoutInflater
                .from(context)
                .inflate(R.layout.view_ad_cycle_view, this);
        // The root
        RelativeLayout root =  findViewById( R.id.rl_root);
        // pager
        pager =  findViewById(R.id.adv_pager);
        pager.setOnPageChangeListener(new PageChangeListener());
        pager.setCanGoRight(false);
        pager.setCanGoLeft(true);
        // indicator
        indicatorGroup =  findViewById(R.id.viewGroup);
        TextView indicatorGroup1 =  findViewById(R.id.viewGroup2);

    }

    /**
     * 开始自动轮播
     */
    public final void startAutoScroll() {
        isTouching = true;
        // Removing before posting keeps at most one pending scrollRunnable, so repeated calls
        // restart the countdown instead of stacking posts.
        handler.removeCallbacks(scrollRunnable);
        if (autoScroll) {
            // Example: with the default interval of 3000, the runnable runs 3 s after the latest
            // call unless a touch or another call cancels it first.
            handler.postDelayed(scrollRunnable, interval);
        }
    }

    /**
     * Runs before children such as the pager see the event, so the timer pauses even when a child
     * consumes the touch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 如果自动轮播 并且 触摸时暂停
        if (pauseOnTouch && autoScroll) {
            // ACTION_UP and ACTION_CANCEL restart the timer; every other action keeps it stopped.
            if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                startAutoScroll();
            } else {
                isTouching = true;
                // DOWN, MOVE and any other action value land here, holding the timer for the whole
                // gesture.
                handler.removeCallbacks(scrollRunnable);
            }
            return super.dispatchTouchEvent(ev);
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    // 设置回调监听
    public void setPageChangeListener(PageSelectListener listener) {
        pageSelectListener = listener;
    }


    public final class PageChangeListener implements ViewPager.OnPageChangeListener {

        // 滚动状态变化
        @Override
        public void onPageScrollStateChanged(int state) {
            // IDLE arrives once a drag or settle has finished, so the countdown restarts only
            // after the pager stops moving.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                if (autoScroll) {
                    startAutoScroll();
                }
            }
        }

        // 页面被选中
        @Override
        public void onPageSelected(int toIndex) {
            // The external listener sees the index before the timer is re-armed; with no listener
            // set, only the timer reset happens.
            if (ImageCycleView.this.pageSelectListener != null) {
                ImageCycleView.this.pageSelectListener.onPageSelected(toIndex);
            }
            // A newly selected page gets a full interval before the next scroll.
            if(pauseOnTouch) {
                startAutoScroll();
            }

        };

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
    }

    // 当指示器所在的页面被选中
    public interface PageSelectListener {
        /**
         * Called from PageChangeListener.onPageSelected with the pager's newly selected index.
         */
        public void onPageSelected(int index);
    }

}
