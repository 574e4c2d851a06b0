/*
 * Binds the four row views of a BatteryBoosterHolder from the row's root view, each looked up by
 * id and cast to its declared type. A missing id or a wrong view class makes the constructor fail.
 * unbind clears the holder's fields and its own target, so it may run once; any further call
 * throws IllegalStateException.
 */
package com.brameza.onecleaner.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brameza.onecleaner.R;
import com.brameza.onecleaner.widget.RoundImageView;

public class BatteryBoosterAdapter$BatteryBoosterHolder_ViewBinding implements Unbinder {
  public BatteryBoosterAdapter.BatteryBoosterHolder target;

  public BatteryBoosterAdapter$BatteryBoosterHolder_ViewBinding(BatteryBoosterAdapter.BatteryBoosterHolder target,
      View source) {
    this.target = target;

    // The "field '…'" text is passed to both lookup and cast so a failure message names the holder
    // field involved.
    target.root_battery_item = Utils.castView(Utils.findRequiredView(source, R.id.root_battery_item, "field 'root_battery_item'"), R.id.root_battery_item, "field 'root_battery_item'", ConstraintLayout.class);
    // The row layout must contain a RoundImageView at this id, not a plain ImageView, or the cast
    // fails.
    target.img_sys_icon = Utils.castView(Utils.findRequiredView(source, R.id.img_sys_icon, "field 'img_sys_icon'"), R.id.img_sys_icon, "field 'img_sys_icon'", RoundImageView.class);
    target.tv_cache_garbage = Utils.castView(Utils.findRequiredView(source, R.id.tv_cache_garbage, "field 'tv_cache_garbage'"), R.id.tv_cache_garbage, "field 'tv_cache_garbage'", TextView.class);
    target.img_right_status = Utils.castView(Utils.findRequiredView(source, R.id.img_right_status, "field 'img_right_status'"), R.id.img_right_status, "field 'img_right_status'", ImageView.class);
  }

  @Override
  public void unbind() {
    BatteryBoosterAdapter.BatteryBoosterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_battery_item = null;
    target.img_sys_icon = null;
    target.tv_cache_garbage = null;
    target.img_right_status = null;
  }
}
