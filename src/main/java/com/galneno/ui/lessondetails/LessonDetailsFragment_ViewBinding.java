/*
 * Fills the fragment's four bound views and its two colors and two dimensions from the inflated
 * layout, and clears the view fields again on unbind.
 */
package com.galneno.ui.lessondetails;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class LessonDetailsFragment_ViewBinding implements Unbinder {
  private LessonDetailsFragment target;

  public LessonDetailsFragment_ViewBinding(LessonDetailsFragment target, View source) {
    this.target = target;

    // Each lookup takes the id and a field description that appears in the error if the view is
    // missing from the layout.
    target.frontView = Utils.findRequiredViewAsType(source, R.id.front, "field 'frontView'", ViewGroup.class);
    target.backView = Utils.findRequiredViewAsType(source, R.id.back_content, "field 'backView'", ViewGroup.class);
    target.darkBackgroundView = Utils.findRequiredView(source, R.id.dark_background, "field 'darkBackgroundView'");
    target.loadingSpinner = Utils.findRequiredView(source, R.id.loading_indicator, "field 'loadingSpinner'");

    Context context = source.getContext();
    Resources res = context.getResources();
    // Colors and dimensions are resolved once here from the source view's context; dimensions come
    // back as whole pixel sizes.
    target.positiveDialogColor = ContextCompat.getColor(context, R.color.cornflower_blue);
    target.negativeDialogColor = ContextCompat.getColor(context, R.color.dialog_negative_color);
    target.frontViewTopMargin = res.getDimensionPixelSize(R.dimen.lesson_details_front_view_vertical_margin);
    target.skippingAheadButtonTextSize = res.getDimensionPixelSize(R.dimen.skipping_ahead_button_text_size);
  }

  @Override
  public void unbind() {
    LessonDetailsFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled; the resolved colors and sizes remain on the fragment.
    target.frontView = null;
    target.backView = null;
    target.darkBackgroundView = null;
    target.loadingSpinner = null;
  }
}
