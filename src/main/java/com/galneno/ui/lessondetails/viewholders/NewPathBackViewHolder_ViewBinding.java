/*
 * Binds six views of NewPathBackViewHolder from the root view by id and reads one dimension into
 * smallMargin at bind time. unbind nulls the six view fields but leaves smallMargin as is. A
 * second unbind throws IllegalStateException.
 */
package com.galneno.ui.lessondetails.viewholders;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class NewPathBackViewHolder_ViewBinding implements Unbinder {
  private NewPathBackViewHolder target;

  public NewPathBackViewHolder_ViewBinding(NewPathBackViewHolder target, View source) {
    this.target = target;

    target.lessonStepsCountView = Utils.findRequiredViewAsType(source, R.id.lesson_steps_count, "field 'lessonStepsCountView'", TextView.class);
    target.lessonStepsIconView = Utils.findRequiredViewAsType(source, R.id.lesson_steps_icon, "field 'lessonStepsIconView'", ImageView.class);
    target.startButton = Utils.findRequiredViewAsType(source, R.id.start_button, "field 'startButton'", Button.class);
    target.skippingAheadContainer = Utils.findRequiredViewAsType(source, R.id.skipping_ahead_container, "field 'skippingAheadContainer'", ViewGroup.class);
    target.skippingAheadSubtitle = Utils.findRequiredViewAsType(source, R.id.skipping_ahead_subtitle, "field 'skippingAheadSubtitle'", TextView.class);
    // Plain findRequiredView makes no class check, unlike the typed lookups above.
    target.stepsContainer = Utils.findRequiredView(source, R.id.steps_container, "field 'stepsContainer'");
    // getDimensionPixelSize converts the dimension to whole pixels for the current display's
    // density, so the value depends on the device the view was inflated on.
    target.smallMargin = source.getContext().getResources().getDimensionPixelSize(R.dimen.smallest_margin);
  }

  @Override
  public void unbind() {
    NewPathBackViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Cleared before the fields so that a repeated call fails at the check above.
    this.target = null;

    target.lessonStepsCountView = null;
    target.lessonStepsIconView = null;
    target.startButton = null;
    target.skippingAheadContainer = null;
    target.skippingAheadSubtitle = null;
    target.stepsContainer = null;
  }
}
