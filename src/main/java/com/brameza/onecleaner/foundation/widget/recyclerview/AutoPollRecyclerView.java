/*
 * Scrolls a RecyclerView continuously by having a PollRunnable move the content one pixel on each
 * axis and repost itself every 16 ms. Touch handling stops the loop on ACTION_DOWN and, when
 * pollEnabled is set, restarts it 16 ms after the gesture ends. Each run continues only while both
 * isPolling and pollEnabled are true, and it returns to the first item once the last item is
 * visible under a grid layout manager.
 */
package com.brameza.onecleaner.foundation.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends RecyclerView {
    /**
     * One instance is reused for every post, so removeCallbacks can find and cancel the queued
     * run.
     */
    public PollRunnable pollRunnable = new PollRunnable(this);
    public boolean pollEnabled;
    public boolean isPolling;

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Masking strips the pointer index bits before the action is compared.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                if (isPolling) {
                    isPolling = false;
                    removeCallbacks(pollRunnable);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE:
            case MotionEvent.ACTION_CANCEL:
                if (pollEnabled) {
                    // Cancelling a queued run before posting again keeps a single run in the
                    // queue, so the scroll speed never doubles.
                    if (isPolling) {
                        isPolling = false;
                        removeCallbacks(pollRunnable);
                    }
                    //开启自动轮询

                    pollEnabled = true;
                    isPolling = true;
                    postDelayed(pollRunnable, 16);
                }
                break;
        }
        // The event is always forwarded, so manual dragging still works while polling is stopped.
        return super.onTouchEvent(event);
    }


    //默认无限循环，被禁用时移除回调
    public class PollRunnable implements Runnable {
        /**
         * run reads its target view through this reference and does nothing once it has been
         * cleared.
         */
        public final WeakReference<AutoPollRecyclerView> viewRef;

        public PollRunnable(AutoPollRecyclerView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            AutoPollRecyclerView view = viewRef.get();
            if (view != null) {
                // Clearing either flag ends the loop, because no further post is made.
                if (isPolling && pollEnabled) {
                    view.scrollBy(1, 1);
                    // The next run is queued before the wrap check, so polling continues after
                    // jumping back to the top.
                    postDelayed(pollRunnable, 16);
                    // OnegoGridLayoutManager extends GridLayoutManager, so a manager of that type
                    // passes both checks in the same run.
                    if (getLayoutManager() instanceof OnegoGridLayoutManager) {
                        // Example: with 20 items, once position 19 is the last visible one, the
                        // list is sent back to position 0.
                        if (((OnegoGridLayoutManager) (getLayoutManager())).findLastVisibleItemPosition() == getLayoutManager().getItemCount() - 1) {
                            view.scrollToPosition(0);
                            OnegoGridLayoutManager layoutManager = (OnegoGridLayoutManager) getLayoutManager();
                            // An offset of 0 aligns item 0 with the start edge of the list.
                            layoutManager.scrollToPositionWithOffset(0, 0);
                        }
                    }
                    if (getLayoutManager() instanceof GridLayoutManager) {
                        if (((GridLayoutManager) (getLayoutManager())).findLastVisibleItemPosition() == getLayoutManager().getItemCount() - 1) {
                            view.scrollToPosition(0);
                            GridLayoutManager layoutManager = (GridLayoutManager) getLayoutManager();
                            layoutManager.scrollToPositionWithOffset(0, 0);
                        }
                    }
                }
            }
        }
    }
}
