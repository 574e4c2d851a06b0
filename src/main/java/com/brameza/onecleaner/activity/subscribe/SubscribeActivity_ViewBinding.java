/*
 * Binds SubscribeActivity's views from its layout and wires two clickable views to setViewClick.
 * The constructor looks up each required view, checks its type and stores four of them on the
 * activity. Two other views are looked up only to check that they exist with the right type.
 * unbind undoes this work once: it nulls the activity fields and removes both click listeners, and
 * a second call throws.
 */
package com.brameza.onecleaner.activity.subscribe;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.Utils;

import com.brameza.onecleaner.R;
import com.brameza.onecleaner.foundation.widget.cycleround.ImageCycleView;
import com.brameza.onecleaner.foundation.widget.recyclerview.AutoPollRecyclerView;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.exoplayer2.ui.PlayerView;

public class SubscribeActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a second unbind is detected.
     */
    public SubscribeActivity target;
    /**
     * Kept so unbind can remove the click listener it was given.
     */
    public View privacyView;
    public View closeEnterView;

    public SubscribeActivity_ViewBinding(final SubscribeActivity target, View source) {
        this.target = target;

        // findRequiredView throws when the id is not found in source, and the description text
        // goes into that message.
        View view = Utils.findRequiredView(source, R.id.tv_subscribe_privacy, "field 'tv_subscribe_privacy' and method 'setViewClick'");
        // The cast result is discarded; the call only checks that the view is a TextView.
        Utils.castView(view, R.id.tv_subscribe_privacy, "field 'tv_subscribe_privacy'", TextView.class);
        this.privacyView = view;
        // DebouncingOnClickListener drops a click that arrives before it re-enables clicks, so a
        // fast double tap reaches setViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.setViewClick(view);
            }
        });
        target.rbv_subscribe_view = Utils.castView(Utils.findRequiredView(source, R.id.rbv_subscribe_view, "field 'rbv_subscribe_view'"), R.id.rbv_subscribe_view, "field 'rbv_subscribe_view'", RealtimeBlurView.class);
        // These two views are looked up and type-checked but not stored, so the layout must still
        // contain them.
        Utils.castView(Utils.findRequiredView(source, R.id.cycle_image, "field 'cycleView'"), R.id.cycle_image, "field 'cycleView'", ImageCycleView.class);
        Utils.castView(Utils.findRequiredView(source, R.id.rv_ads_list, "field 'rvScrollview'"), R.id.rv_ads_list, "field 'rvScrollview'", AutoPollRecyclerView.class);
        target.tv__100_no_ads_nall_the_features_have_no_limits_nbest_price_ever_n3_day_free_trial_then_89_99_wk_cancel_anytime = Utils.castView(Utils.findRequiredView(source, R.id.tv__100_no_ads_nall_the_features_have_no_limits_nbest_price_ever_n3_day_free_trial_then_89_99_wk_cancel_anytime, "field 'tv__100_no_ads_nall_the_features_have_no_limits_nbest_price_ever_n3_day_free_trial_then_89_99_wk_cancel_anytime'"), R.id.tv__100_no_ads_nall_the_features_have_no_limits_nbest_price_ever_n3_day_free_trial_then_89_99_wk_cancel_anytime, "field 'tv__100_no_ads_nall_the_features_have_no_limits_nbest_price_ever_n3_day_free_trial_then_89_99_wk_cancel_anytime'", TextView.class);
        target.tv_3_day_free_trial_then_199_year_cancel_anytime = Utils.castView(Utils.findRequiredView(source, R.id.tv_3_day_free_trial_then_199_year_cancel_anytime, "field 'tv_3_day_free_trial_then_199_year_cancel_anytime'"), R.id.tv_3_day_free_trial_then_199_year_cancel_anytime, "field 'tv_3_day_free_trial_then_199_year_cancel_anytime'", TextView.class);
        target.videoSurfaceView = Utils.castView(Utils.findRequiredView(source, R.id.sp_video_bg, "field 'videoSurfaceView'"), R.id.sp_video_bg, "field 'videoSurfaceView'", PlayerView.class);
        // The close view is only looked up, not cast, because it is kept as a plain View.
        view = Utils.findRequiredView(source, R.id.tv_close_subscribe_enter, "method 'setViewClick'");
        this.closeEnterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.setViewClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        SubscribeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared first, so any later unbind fails at the null check.
            this.target = null;
            target.rbv_subscribe_view = null;
            target.tv__100_no_ads_nall_the_features_have_no_limits_nbest_price_ever_n3_day_free_trial_then_89_99_wk_cancel_anytime = null;
            target.tv_3_day_free_trial_then_199_year_cancel_anytime = null;
            target.videoSurfaceView = null;
            // Listeners are removed so the views no longer call into the activity.
            this.privacyView.setOnClickListener(null);
            this.privacyView = null;
            this.closeEnterView.setOnClickListener(null);
            this.closeEnterView = null;
        }
    }
}
