/*
 * Sets the swipe threshold field of a FlingLayout from the swipe threshold dimension resource,
 * converted to whole pixels. It holds no view references, so unbinding has nothing to release.
 */
package com.galneno.pathplayer.utils;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

public final class FlingLayout_ViewBinding implements Unbinder {
  public FlingLayout_ViewBinding(FlingLayout pathStepLayout) {
    this(pathStepLayout, pathStepLayout.getContext());
  }

  public FlingLayout_ViewBinding(FlingLayout pathStepLayout, Context context) {
    // getDimensionPixelSize rounds the dimension to an integer pixel size for the current screen
    // density.
    pathStepLayout.swipeThresholdDistance = context.getResources().getDimensionPixelSize(R.dimen.fling_layout_swipe_threshold_distance);
  }

  /** @deprecated Use {@link #FlingLayout_ViewBinding(FlingLayout, Context)} for direct creation. */
  @Deprecated
  public FlingLayout_ViewBinding(FlingLayout target, View source) {
    this(target, source.getContext());
  }

  @Override
  public void unbind() {

  }
}
