/*
 * Binds TextActivity's title view and routes taps on the back control to setViewClicked. The back
 * view is kept so that unbind can remove its click listener, and unbind can run only once.
 */
package com.brameza.onecleaner.activity.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.Utils;

import com.brameza.onecleaner.R;

public class TextActivity_ViewBinding implements Unbinder {
    public TextActivity target;
    public View backView;

    public TextActivity_ViewBinding(final TextActivity target2, View source) {
        this.target = target2;
        // findRequiredView throws if the id is missing from source, and castView throws if the
        // view is not a TextView.
        target2.tv_text_title = Utils.castView(Utils.findRequiredView(source, R.id.tv_text_title, "field 'tv_text_title'"), R.id.tv_text_title, "field 'tv_text_title'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_ic_toolbar_back_black_pressed, "method 'setViewClicked'");
        this.backView = view;
        // The debouncing listener lets a quick double tap call setViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target2.setViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TextActivity target2 = this.target;
        if (target2 != null) {
            // Clearing target first turns a second unbind into the IllegalStateException below.
            this.target = null;
            target2.tv_text_title = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
