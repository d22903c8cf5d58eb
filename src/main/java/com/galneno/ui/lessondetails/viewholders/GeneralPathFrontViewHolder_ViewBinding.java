/*
 * Extends the shared binding with the three views that only general front holders have; the
 * superclass constructor binds the shared views first. unbind nulls this class's own fields and
 * then calls super.unbind. Each level guards its own reference, so a second unbind throws at the
 * first check.
 */
package com.galneno.ui.lessondetails.viewholders;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

public final class GeneralPathFrontViewHolder_ViewBinding extends BasePathFrontViewHolder_ViewBinding {
  private GeneralPathFrontViewHolder target;

  public GeneralPathFrontViewHolder_ViewBinding(GeneralPathFrontViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.lessonNumberView = Utils.findRequiredViewAsType(source, R.id.lesson_number, "field 'lessonNumberView'", TextView.class);
    // An untyped lookup, because the field takes a plain View, so no class check is made.
    target.circleBackground = Utils.findRequiredView(source, R.id.square_view, "field 'circleBackground'");
    target.lockIcon = Utils.findRequiredViewAsType(source, R.id.lock_icon, "field 'lockIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    GeneralPathFrontViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.lessonNumberView = null;
    target.circleBackground = null;
    target.lockIcon = null;

    super.unbind();
  }
}
