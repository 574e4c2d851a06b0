/*
 * Connects the views of a BatteryBoosterActivity layout to its fields and routes the four checkbox
 * changes and the try button's clicks to the activity's two onViewClicked overloads. The
 * constructor finds each view by id inside source and casts it to the field's type. It also keeps
 * the five views that carry listeners in its own fields so unbind can detach them later. unbind
 * nulls every field it set on the activity, removes those listeners, and may run only once per
 * instance.
 */
package com.brameza.onecleaner.activity.main.junkfiles;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.brameza.onecleaner.R;

public class BatteryBoosterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  public BatteryBoosterActivity target;

  /**
   * This and the next four view fields are kept only so unbind can remove the listeners placed on
   * those views.
   */
  public View viewCheckOne;

  public View viewCheckTwo;

  public View viewCheckThree;

  public View viewCheckFour;

  public View viewTry;

  /**
   * findRequiredView throws when an id is missing from source, and castView throws when the view
   * has the wrong type; the quoted strings name the field or method in those errors.
   */
  public BatteryBoosterActivity_ViewBinding(final BatteryBoosterActivity target, View source) {
    this.target = target;

    View view;
    // Each required view is looked up by id, then cast to the field's declared type.
    target.lv_occupied = Utils.castView(Utils.findRequiredView(source, R.id.lv_occupied, "field 'lv_occupied'"), R.id.lv_occupied, "field 'lv_occupied'", LottieAnimationView.class);
    target.activity_man_battery_scanning_result = Utils.castView(Utils.findRequiredView(source, R.id.activity_man_battery_scanning_result, "field 'activity_man_battery_scanning_result'"), R.id.activity_man_battery_scanning_result, "field 'activity_man_battery_scanning_result'", ConstraintLayout.class);
    target.tv_your_mobile_phone_has_of_junk_files = Utils.castView(Utils.findRequiredView(source, R.id.tv_your_mobile_phone_has_of_junk_files, "field 'tv_your_mobile_phone_has_of_junk_files'"), R.id.tv_your_mobile_phone_has_of_junk_files, "field 'tv_your_mobile_phone_has_of_junk_files'", TextView.class);
    target.img_onecleaner_subscribe_optimized_best_bg_one = Utils.castView(Utils.findRequiredView(source, R.id.img_onecleaner_subscribe_optimized_best_bg_one, "field 'img_onecleaner_subscribe_optimized_best_bg_one'"), R.id.img_onecleaner_subscribe_optimized_best_bg_one, "field 'img_onecleaner_subscribe_optimized_best_bg_one'", ImageView.class);
    target.img_onecleaner_subscribe_optimized_best_bg_two = Utils.castView(Utils.findRequiredView(source, R.id.img_onecleaner_subscribe_optimized_best_bg_two, "field 'img_onecleaner_subscribe_optimized_best_bg_two'"), R.id.img_onecleaner_subscribe_optimized_best_bg_two, "field 'img_onecleaner_subscribe_optimized_best_bg_two'", ImageView.class);
    target.img_onecleaner_subscribe_optimized_best_bg_three = Utils.castView(Utils.findRequiredView(source, R.id.img_onecleaner_subscribe_optimized_best_bg_three, "field 'img_onecleaner_subscribe_optimized_best_bg_three'"), R.id.img_onecleaner_subscribe_optimized_best_bg_three, "field 'img_onecleaner_subscribe_optimized_best_bg_three'", ImageView.class);
    target.img_onecleaner_subscribe_optimized_best_bg_four = Utils.castView(Utils.findRequiredView(source, R.id.img_onecleaner_subscribe_optimized_best_bg_four, "field 'img_onecleaner_subscribe_optimized_best_bg_four'"), R.id.img_onecleaner_subscribe_optimized_best_bg_four, "field 'img_onecleaner_subscribe_optimized_best_bg_four'", ImageView.class);
    target.activity_main_junkfiles_cleaning = Utils.castView(Utils.findRequiredView(source, R.id.activity_main_junkfiles_cleaning, "field 'activity_main_junkfiles_cleaning'"), R.id.activity_main_junkfiles_cleaning, "field 'activity_main_junkfiles_cleaning'", ConstraintLayout.class);
    target.lv_rubbish = Utils.castView(Utils.findRequiredView(source, R.id.lv_rubbish, "field 'lv_rubbish'"), R.id.lv_rubbish, "field 'lv_rubbish'", LottieAnimationView.class);
    target.tv_clearing_junk_files = Utils.castView(Utils.findRequiredView(source, R.id.tv_clearing_junk_files, "field 'tv_clearing_junk_files'"), R.id.tv_clearing_junk_files, "field 'tv_clearing_junk_files'", TextView.class);
    target.rc_battery = Utils.castView(Utils.findRequiredView(source, R.id.rc_battery, "field 'rc_battery'"), R.id.rc_battery, "field 'rc_battery'", RecyclerView.class);
    // This checkbox is found once here for its listener and again below for the ck list; both
    // lookups return the same view.
    view = Utils.findRequiredView(source, R.id.ck_onecleaner_subscribe_optimized_best_bg_one, "method 'onViewClicked'");
    viewCheckOne = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewClicked(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_onecleaner_subscribe_optimized_best_bg_two, "method 'onViewClicked'");
    viewCheckTwo = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewClicked(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_onecleaner_subscribe_optimized_best_bg_three, "method 'onViewClicked'");
    viewCheckThree = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewClicked(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_onecleaner_subscribe_optimized_best_bg_four, "method 'onViewClicked'");
    viewCheckFour = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewClicked(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_subscript_try, "method 'onViewClicked'");
    viewTry = view;
    // ButterKnife's debouncing listener drops a click that follows too closely on an earlier one,
    // so a quick double tap reaches onViewClicked(View) once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // listFilteringNull drops null entries, but every view here is required, so the list holds all
    // four checkboxes in order one to four, as the activity's index reads expect.
    target.ck = Utils.listFilteringNull(new CheckBox[] {
        Utils.castView(Utils.findRequiredView(source, R.id.ck_onecleaner_subscribe_optimized_best_bg_one, "field 'ck'"), R.id.ck_onecleaner_subscribe_optimized_best_bg_one, "field 'ck'", CheckBox.class),
        Utils.castView(Utils.findRequiredView(source, R.id.ck_onecleaner_subscribe_optimized_best_bg_two, "field 'ck'"), R.id.ck_onecleaner_subscribe_optimized_best_bg_two, "field 'ck'", CheckBox.class),
        Utils.castView(Utils.findRequiredView(source, R.id.ck_onecleaner_subscribe_optimized_best_bg_three, "field 'ck'"), R.id.ck_onecleaner_subscribe_optimized_best_bg_three, "field 'ck'", CheckBox.class),
        Utils.castView(Utils.findRequiredView(source, R.id.ck_onecleaner_subscribe_optimized_best_bg_four, "field 'ck'"), R.id.ck_onecleaner_subscribe_optimized_best_bg_four, "field 'ck'", CheckBox.class)});
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared first, so a second call sees null and
    // throws.
    BatteryBoosterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set on the activity is nulled.
    target.lv_occupied = null;
    target.activity_man_battery_scanning_result = null;
    target.tv_your_mobile_phone_has_of_junk_files = null;
    target.img_onecleaner_subscribe_optimized_best_bg_one = null;
    target.img_onecleaner_subscribe_optimized_best_bg_two = null;
    target.img_onecleaner_subscribe_optimized_best_bg_three = null;
    target.img_onecleaner_subscribe_optimized_best_bg_four = null;
    target.activity_main_junkfiles_cleaning = null;
    target.lv_rubbish = null;
    target.tv_clearing_junk_files = null;
    target.rc_battery = null;
    target.ck = null;

    ((CompoundButton) viewCheckOne).setOnCheckedChangeListener(null);
    viewCheckOne = null;
    ((CompoundButton) viewCheckTwo).setOnCheckedChangeListener(null);
    viewCheckTwo = null;
    ((CompoundButton) viewCheckThree).setOnCheckedChangeListener(null);
    viewCheckThree = null;
    ((CompoundButton) viewCheckFour).setOnCheckedChangeListener(null);
    viewCheckFour = null;
    // The try button's click listener is removed last, then its reference is cleared.
    viewTry.setOnClickListener(null);
    viewTry = null;
  }
}
