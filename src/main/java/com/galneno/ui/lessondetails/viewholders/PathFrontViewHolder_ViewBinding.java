/*
 * Extends the shared binding with the six views that only path front holders have; the superclass
 * constructor binds the four shared ones first. unbind nulls this class's fields and then calls
 * super.unbind. Each level keeps its own target reference, so a second call throws
 * IllegalStateException.
 */
package com.galneno.ui.lessondetails.viewholders;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

public final class PathFrontViewHolder_ViewBinding extends BasePathFrontViewHolder_ViewBinding {
  private PathFrontViewHolder target;

  public PathFrontViewHolder_ViewBinding(PathFrontViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.lessonIconView = Utils.findRequiredViewAsType(source, R.id.lesson_icon, "field 'lessonIconView'", ImageView.class);
    target.lockIcon = Utils.findRequiredViewAsType(source, R.id.lock_icon, "field 'lockIcon'", ImageView.class);
    // The field named revisitTextView is bound to the lesson_label id, so layouts must use that id
    // for the revisit label.
    target.revisitTextView = Utils.findRequiredViewAsType(source, R.id.lesson_label, "field 'revisitTextView'", TextView.class);
    target.lessonNumberTextView = Utils.findRequiredViewAsType(source, R.id.lesson_number_text, "field 'lessonNumberTextView'", TextView.class);
    // Typed as FrameLayout, so a container of another class in the layout makes this lookup fail.
    target.lessonIconContainer = Utils.findRequiredViewAsType(source, R.id.lesson_icon_container, "field 'lessonIconContainer'", FrameLayout.class);
    target.lessonDescription = Utils.findRequiredViewAsType(source, R.id.lesson_description, "field 'lessonDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    PathFrontViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.lessonIconView = null;
    target.lockIcon = null;
    target.revisitTextView = null;
    target.lessonNumberTextView = null;
    target.lessonIconContainer = null;
    target.lessonDescription = null;

    super.unbind();
  }
}
