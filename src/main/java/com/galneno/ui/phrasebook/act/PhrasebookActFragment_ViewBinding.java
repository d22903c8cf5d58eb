/*
 * Connects a PhrasebookActFragment to its root view. Four container views are looked up by id, and
 * the primary colour plus the margin and underline dimensions are read from resources. unbind
 * clears the four view fields and can run only once; a second call throws IllegalStateException.
 */
package com.galneno.ui.phrasebook.act;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class PhrasebookActFragment_ViewBinding implements Unbinder {
  private PhrasebookActFragment target;

  public PhrasebookActFragment_ViewBinding(PhrasebookActFragment target, View source) {
    this.target = target;

    target.frontContent = Utils.findRequiredViewAsType(source, R.id.front_container, "field 'frontContent'", ViewGroup.class);
    target.actImage = Utils.findRequiredViewAsType(source, R.id.act_image, "field 'actImage'", ImageView.class);
    target.backContent = Utils.findRequiredViewAsType(source, R.id.back_content, "field 'backContent'", ViewGroup.class);
    // backgroundCard is only checked to exist, with no type check, because the field is a plain
    // View.
    target.backgroundCard = Utils.findRequiredView(source, R.id.background_card, "field 'backgroundCard'");

    Context context = source.getContext();
    Resources res = context.getResources();
    // The margin is read with getDimensionPixelSize, which gives whole pixels, while the four
    // underline values keep fractional pixels through getDimension.
    target.primaryColor = ContextCompat.getColor(context, R.color.colorPrimary);
    target.frontViewTopMargin = res.getDimensionPixelSize(R.dimen.lesson_details_front_view_vertical_margin);
    target.underlineStrokeWidth = res.getDimension(R.dimen.colored_underlined_text_stroke_width);
    target.underlineDashWidth = res.getDimension(R.dimen.colored_underlined_text_underline_width);
    target.underlineDashGapWidth = res.getDimension(R.dimen.colored_underlined_text_underline_gap_width);
    target.underlineOffsetY = res.getDimension(R.dimen.colored_underlined_text_underline_offset_y);
  }

  @Override
  public void unbind() {
    PhrasebookActFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before nulling the fields makes a repeated unbind fail instead of
    // running again.
    this.target = null;

    target.frontContent = null;
    target.actImage = null;
    target.backContent = null;
    target.backgroundCard = null;
  }
}
