/*
 * Looks up the four views shared by the front holders by id in the root view and stores them in
 * the holder's fields; unbind nulls them again. findRequiredViewAsType fails, naming the field, if
 * an id is absent or its view has another class.
 */
package com.galneno.ui.lessondetails.viewholders;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galneno.ui.view.CircleProgressIndicator;

public class BasePathFrontViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null marks the binding as cleared.
   */
  private BasePathFrontViewHolder holder;

  public BasePathFrontViewHolder_ViewBinding(BasePathFrontViewHolder target, View source) {
    this.holder = target;

    target.lessonNameView = Utils.findRequiredViewAsType(source, R.id.lesson_name, "field 'lessonNameView'", TextView.class);
    target.lessonProgressIndicator = Utils.findRequiredViewAsType(source, R.id.lesson_progress, "field 'lessonProgressIndicator'", CircleProgressIndicator.class);
    target.lessonStepsStatusView = Utils.findRequiredViewAsType(source, R.id.lesson_steps_status, "field 'lessonStepsStatusView'", TextView.class);
    target.lessonProgressIconView = Utils.findRequiredViewAsType(source, R.id.lesson_progress_icon, "field 'lessonProgressIconView'", ImageView.class);
  }

  @Override
  public void unbind() {
    BasePathFrontViewHolder target = this.holder;
    // An unbinder works once: clearing holder below makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.holder = null;

    target.lessonNameView = null;
    target.lessonProgressIndicator = null;
    target.lessonStepsStatusView = null;
    target.lessonProgressIconView = null;
  }
}
