/*
 * Binds LaunchActivity's two views from the source view at construction; a missing id or a view of
 * the wrong class fails there. unbind nulls the activity's fields and clears target, so a second
 * unbind call finds target null and throws IllegalStateException.
 */
package com.brameza.onecleaner.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brameza.onecleaner.R;

public class LaunchActivity_ViewBinding implements Unbinder {
  public LaunchActivity target;

  public LaunchActivity_ViewBinding(LaunchActivity target, View source) {
    this.target = target;

    target.videoView = Utils.castView(Utils.findRequiredView(source, R.id.video_view, "field 'videoView'"), R.id.video_view, "field 'videoView'", VideoView.class);
    target.imageView2 = Utils.castView(Utils.findRequiredView(source, R.id.imageView2, "field 'imageView2'"), R.id.imageView2, "field 'imageView2'", ImageView.class);
  }

  @Override
  public void unbind() {
    LaunchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.imageView2 = null;
  }
}
