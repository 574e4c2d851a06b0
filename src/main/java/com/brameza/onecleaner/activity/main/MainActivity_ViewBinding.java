/*
 * Connects MainActivity's annotated fields and click handler to the views of a source view, in the
 * form ButterKnife's generated bindings use. The constructor looks up each required id, casts it
 * to the field's type and stores it on the target. It routes clicks on the placeholder image and
 * the two white buttons to onViewClicked. It keeps those three clickable views so unbind can
 * remove their listeners after clearing the target's fields.
 */
package com.brameza.onecleaner.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.Utils;

import com.brameza.onecleaner.R;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    /**
     * Held only so unbind can detach the click listeners set in the constructor.
     */
    public View imgPlaceholderView;
    public View junkButtonView;
    public View batteryButtonView;

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, using the description string in its
        // message; castView does the same when the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.img_placeholder, "field 'img_placeholder' and method 'onViewClicked'");
        target.img_placeholder = Utils.castView(view, R.id.img_placeholder, "field 'img_placeholder'", ImageView.class);
        imgPlaceholderView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which
        // passes the clicked view so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv_95 = Utils.castView(Utils.findRequiredView(source, R.id.tv_95, "field 'tv_95'"), R.id.tv_95, "field 'tv_95'", TextView.class);
        target.tv_55 = Utils.castView(Utils.findRequiredView(source, R.id.tv_55, "field 'tv_55'"), R.id.tv_55, "field 'tv_55'", TextView.class);
        target.activity_main_occupied_blue = Utils.castView(Utils.findRequiredView(source, R.id.activity_main_occupied_blue, "field 'activity_main_occupied_blue'"), R.id.activity_main_occupied_blue, "field 'activity_main_occupied_blue'", ConstraintLayout.class);
        target.activity_main_rocket = Utils.castView(Utils.findRequiredView(source, R.id.activity_main_rocket, "field 'activity_main_rocket'"), R.id.activity_main_rocket, "field 'activity_main_rocket'", ConstraintLayout.class);
        // Stored as a plain View, so no cast is needed.
        target.v_onecleaner_main_occupied_blue_bg = Utils.findRequiredView(source, R.id.v_onecleaner_main_occupied_blue_bg, "field 'v_onecleaner_main_occupied_blue_bg'");

        view = Utils.findRequiredView(source, R.id.ll_onecleaner_btn_bg_white_, "method 'onViewClicked'");
        junkButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_onecleaner_btn_bg_white_battery, "method 'onViewClicked'");
        batteryButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second call fails here, because target is cleared right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_placeholder = null;
        target.tv_95 = null;
        target.tv_55 = null;
        target.activity_main_occupied_blue = null;
        target.activity_main_rocket = null;
        target.v_onecleaner_main_occupied_blue_bg = null;

        imgPlaceholderView.setOnClickListener(null);
        imgPlaceholderView = null;
        junkButtonView.setOnClickListener(null);
        junkButtonView = null;
        batteryButtonView.setOnClickListener(null);
        batteryButtonView = null;

    }
}
