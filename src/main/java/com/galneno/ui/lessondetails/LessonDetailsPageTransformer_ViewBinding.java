/*
 * Fills the page transformer's container, front, back content and background views from a page
 * view and reads its landscape flag from resources; the transformer binds itself to each page it
 * transforms.
 */
package com.galneno.ui.lessondetails;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class LessonDetailsPageTransformer_ViewBinding implements Unbinder {
  private LessonDetailsPageTransformer target;

  public LessonDetailsPageTransformer_ViewBinding(LessonDetailsPageTransformer target, View source) {
    this.target = target;

    target.containerView = Utils.findRequiredView(source, R.id.container, "field 'containerView'");
    target.frontView = Utils.findRequiredView(source, R.id.front, "field 'frontView'");
    target.backContent = Utils.findRequiredView(source, R.id.back_content, "field 'backContent'");
    target.backBackground = Utils.findRequiredView(source, R.id.dark_background, "field 'backBackground'");

    Context context = source.getContext();
    Resources res = context.getResources();
    // The flag is read from the page's resources at bind time, so it follows the configuration
    // those resources reflect.
    target.isLandscape = res.getBoolean(R.bool.is_landscape);
  }

  @Override
  public void unbind() {
    LessonDetailsPageTransformer target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are dropped; the landscape flag keeps its last value.
    target.containerView = null;
    target.frontView = null;
    target.backContent = null;
    target.backBackground = null;
  }
}
