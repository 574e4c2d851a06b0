/*
 * Grid layout manager that does no horizontal scrolling in vertical orientation and catches
 * IndexOutOfBoundsException from horizontal scrolling, reporting zero pixels moved instead; it
 * also turns off predictive item animations.
 */
package com.brameza.onecleaner.foundation.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class OnegoGridLayoutManager extends GridLayoutManager {
    /**
     * Uses the four-argument signature that RecyclerView calls when the layout manager is named in
     * XML.
     */
    public OnegoGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returns 0 without scrolling when orientation is VERTICAL.
     */
    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler,
                  RecyclerView.State state) {
        // The return value is the distance actually scrolled, and 0 tells RecyclerView that
        // nothing moved.
        try {
            if (getOrientation() == LinearLayoutManager.VERTICAL) {
                return 0;
            }
            return super.scrollHorizontallyBy(dx, recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("hello", "scrollHorizontallyBy, IndexOutOfBoundsException");
            e.printStackTrace();
        }

        return 0;
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // With false, RecyclerView runs simple item animations and skips the predictive pre-layout
        // pass.
        return false;
    }
}
