/*
 * Connects the junk-files screen's layout to its activity. The constructor looks up each required
 * view in the source hierarchy, casts it to the expected type and stores it in a field on the
 * activity. It also hooks four check boxes and one try button to the activity's onViewClicked
 * overloads. The binder keeps its own references to those five listener views so that unbind can
 * detach their listeners later. unbind nulls every field it set and can run only once; a second
 * call throws because target has already been cleared.
 */
package com.brameza.onecleaner.activity.main.junkfiles;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.brameza.onecleaner.R;

/**
 * Implements Unbinder, whose single unbind method reverses everything the constructor set up.
 */
public class JunkFilesActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets this to null, and that null is how unbind detects that
     * it has already run.
     */
    public JunkFilesActivity target;
    /**
     * These four fields hold the check boxes whose checked-change listeners the constructor
     * installs. unbind casts them back to CompoundButton to clear those listeners.
     */
    public View checkOneView;
    public View checkTwoView;
    public View checkThreeView;
    public View checkFourView;
    /**
     * The try button. unbind removes its click listener through this reference.
     */
    public View tryView;

    /**
     * Every lookup uses findRequiredView, which throws with the quoted field or method description
     * if the id is absent. source must therefore already contain all fifteen ids bound here.
     */
    public JunkFilesActivity_ViewBinding(final JunkFilesActivity target, View source) {
        this.target = target;
        // castView throws if the found view is not of the requested class, for example a plain
        // View where a LottieAnimationView is expected.
        target.lv_occupied = Utils.castView(Utils.findRequiredView(source, R.id.lv_occupied, "field 'lv_occupied'"), R.id.lv_occupied, "field 'lv_occupied'", LottieAnimationView.class);
        target.activity_man_junkfiles_scanning_result = Utils.castView(Utils.findRequiredView(source, R.id.activity_man_junkfiles_scanning_result, "field 'activity_man_junkfiles_scanning_result'"), R.id.activity_man_junkfiles_scanning_result, "field 'activity_man_junkfiles_scanning_result'", ConstraintLayout.class);
        target.tv_your_mobile_phone_has_of_junk_files = Utils.castView(Utils.findRequiredView(source, R.id.tv_your_mobile_phone_has_of_junk_files, "field 'tv_your_mobile_phone_has_of_junk_files'"), R.id.tv_your_mobile_phone_has_of_junk_files, "field 'tv_your_mobile_phone_has_of_junk_files'", TextView.class);
        target.img_onecleaner_subscribe_optimized_best_bg_one = Utils.castView(Utils.findRequiredView(source, R.id.img_onecleaner_subscribe_optimized_best_bg_one, "field 'img_onecleaner_subscribe_optimized_best_bg_one'"), R.id.img_onecleaner_subscribe_optimized_best_bg_one, "field 'img_onecleaner_subscribe_optimized_best_bg_one'", ImageView.class);
        target.img_onecleaner_subscribe_optimized_best_bg_two = Utils.castView(Utils.findRequiredView(source, R.id.img_onecleaner_subscribe_optimized_best_bg_two, "field 'img_onecleaner_subscribe_optimized_best_bg_two'"), R.id.img_onecleaner_subscribe_optimized_best_bg_two, "field 'img_onecleaner_subscribe_optimized_best_bg_two'", ImageView.class);
        target.img_onecleaner_subscribe_optimized_best_bg_three = Utils.castView(Utils.findRequiredView(source, R.id.img_onecleaner_subscribe_optimized_best_bg_three, "field 'img_onecleaner_subscribe_optimized_best_bg_three'"), R.id.img_onecleaner_subscribe_optimized_best_bg_three, "field 'img_onecleaner_subscribe_optimized_best_bg_three'", ImageView.class);
        target.img_onecleaner_subscribe_optimized_best_bg_four = Utils.castView(Utils.findRequiredView(source, R.id.img_onecleaner_subscribe_optimized_best_bg_four, "field 'img_onecleaner_subscribe_optimized_best_bg_four'"), R.id.img_onecleaner_subscribe_optimized_best_bg_four, "field 'img_onecleaner_subscribe_optimized_best_bg_four'", ImageView.class);
        target.activity_main_junkfiles_cleaning = Utils.castView(Utils.findRequiredView(source, R.id.activity_main_junkfiles_cleaning, "field 'activity_main_junkfiles_cleaning'"), R.id.activity_main_junkfiles_cleaning, "field 'activity_main_junkfiles_cleaning'", ConstraintLayout.class);
        target.lv_rubbish = Utils.castView(Utils.findRequiredView(source, R.id.lv_rubbish, "field 'lv_rubbish'"), R.id.lv_rubbish, "field 'lv_rubbish'", LottieAnimationView.class);
        target.tv_clearing_junk_files = Utils.castView(Utils.findRequiredView(source, R.id.tv_clearing_junk_files, "field 'tv_clearing_junk_files'"), R.id.tv_clearing_junk_files, "field 'tv_clearing_junk_files'", TextView.class);
        // The checked-change callback passes both the button and its new state to the two-argument
        // onViewClicked. One handler serves all four boxes and can tell them apart by the button
        // passed in.
        View view = Utils.findRequiredView(source, R.id.ck_onecleaner_subscribe_optimized_best_bg_one, "method 'onViewClicked'");
        // Stored so that unbind can clear this listener.
        this.checkOneView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                // Called on every state change, both checking and unchecking, including changes
                // made from code through setChecked.
                target.onViewClicked(p0, p1);
            }
        });
        // Same wiring for the second box.
        View view2 = Utils.findRequiredView(source, R.id.ck_onecleaner_subscribe_optimized_best_bg_two, "method 'onViewClicked'");
        this.checkTwoView = view2;
        ((CompoundButton) view2).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onViewClicked(p0, p1);
            }
        });
        // Same wiring for the third box.
        View view3 = Utils.findRequiredView(source, R.id.ck_onecleaner_subscribe_optimized_best_bg_three, "method 'onViewClicked'");
        this.checkThreeView = view3;
        ((CompoundButton) view3).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onViewClicked(p0, p1);
            }
        });
        // Same wiring for the fourth box.
        View view4 = Utils.findRequiredView(source, R.id.ck_onecleaner_subscribe_optimized_best_bg_four, "method 'onViewClicked'");
        this.checkFourView = view4;
        ((CompoundButton) view4).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onViewClicked(p0, p1);
            }
        });
        // The try button uses a plain click listener and the one-argument onViewClicked overload.
        View view5 = Utils.findRequiredView(source, R.id.dialog_subscript_try, "method 'onViewClicked'");
        this.tryView = view5;
        // DebouncingOnClickListener ignores clicks that arrive before its re-enable post has run
        // on the main thread. A quick double tap therefore reaches the activity once.
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The same four check boxes are looked up again and collected into target.ck in order one
        // to four. listFilteringNull drops null entries, but findRequiredView already rejects
        // missing views, so the list holds four items.
        target.ck = Utils.listFilteringNull(Utils.castView(Utils.findRequiredView(source, R.id.ck_onecleaner_subscribe_optimized_best_bg_one, "field 'ck'"), R.id.ck_onecleaner_subscribe_optimized_best_bg_one, "field 'ck'", CheckBox.class), Utils.castView(Utils.findRequiredView(source, R.id.ck_onecleaner_subscribe_optimized_best_bg_two, "field 'ck'"), R.id.ck_onecleaner_subscribe_optimized_best_bg_two, "field 'ck'", CheckBox.class), Utils.castView(Utils.findRequiredView(source, R.id.ck_onecleaner_subscribe_optimized_best_bg_three, "field 'ck'"), R.id.ck_onecleaner_subscribe_optimized_best_bg_three, "field 'ck'", CheckBox.class), Utils.castView(Utils.findRequiredView(source, R.id.ck_onecleaner_subscribe_optimized_best_bg_four, "field 'ck'"), R.id.ck_onecleaner_subscribe_optimized_best_bg_four, "field 'ck'", CheckBox.class));
    }

    @Override
    public void unbind() {
        // Copying target into a local and clearing the field first means a second unbind reaches
        // the throw below.
        JunkFilesActivity target = this.target;
        if (target != null) {
            this.target = null;
            // Nulling the activity's view fields drops its references to the view tree.
            target.lv_occupied = null;
            target.activity_man_junkfiles_scanning_result = null;
            target.tv_your_mobile_phone_has_of_junk_files = null;
            target.img_onecleaner_subscribe_optimized_best_bg_one = null;
            target.img_onecleaner_subscribe_optimized_best_bg_two = null;
            target.img_onecleaner_subscribe_optimized_best_bg_three = null;
            target.img_onecleaner_subscribe_optimized_best_bg_four = null;
            target.activity_main_junkfiles_cleaning = null;
            target.lv_rubbish = null;
            target.tv_clearing_junk_files = null;
            target.ck = null;
            ((CompoundButton) this.checkOneView).setOnCheckedChangeListener(null);
            this.checkOneView = null;
            ((CompoundButton) this.checkTwoView).setOnCheckedChangeListener(null);
            this.checkTwoView = null;
            ((CompoundButton) this.checkThreeView).setOnCheckedChangeListener(null);
            this.checkThreeView = null;
            ((CompoundButton) this.checkFourView).setOnCheckedChangeListener(null);
            this.checkFourView = null;
            // Clearing every listener stops late check or click events from calling into the
            // activity after unbind.
            this.tryView.setOnClickListener(null);
            this.tryView = null;
            return;
        }
        // Reached only when target is already null, that is, when unbind is called a second time.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
