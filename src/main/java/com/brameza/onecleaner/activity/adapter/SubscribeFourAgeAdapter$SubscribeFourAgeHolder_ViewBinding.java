/*
 * Looks up and casts tv_subscribe_four_age_num from the source view, then ends the constructor by
 * throwing null, which raises NullPointerException. unbind throws IllegalStateException on every
 * call, since no target is ever stored.
 */
package com.brameza.onecleaner.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brameza.onecleaner.R;

public class SubscribeFourAgeAdapter$SubscribeFourAgeHolder_ViewBinding implements Unbinder {

  public SubscribeFourAgeAdapter$SubscribeFourAgeHolder_ViewBinding(
      SubscribeFourAgeAdapter$SubscribeFourAgeHolder target, View source) {
    TextView numView = Utils.castView(Utils.findRequiredView(source, R.id.tv_subscribe_four_age_num, "field 'tv_subscribe_four_age_num'"), R.id.tv_subscribe_four_age_num, "field 'tv_subscribe_four_age_num'", TextView.class);
    // The holder declares no field for this view, so binding always fails.
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
