/*
 * Generated ButterKnife binding that ButterKnife.bind(this, view) finds for
 * ProgressBackViewHolder. The constructor looks up each annotated view inside the given source
 * view and assigns it to the holder's field, and unbind clears those fields again.
 */
package com.galneno.ui.lessondetails.viewholders;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galneno.ui.view.CircleProgressIndicator;

public final class ProgressBackViewHolder_ViewBinding implements Unbinder {
  private ProgressBackViewHolder target;

  public ProgressBackViewHolder_ViewBinding(ProgressBackViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type; the quoted field name goes into that message.
    target.correctProgressIndicator = Utils.findRequiredViewAsType(source, R.id.correct_progress, "field 'correctProgressIndicator'", CircleProgressIndicator.class);
    target.incorrectProgressIndicator = Utils.findRequiredViewAsType(source, R.id.incorrect_progress, "field 'incorrectProgressIndicator'", CircleProgressIndicator.class);
    target.skippedProgressIndicator = Utils.findRequiredViewAsType(source, R.id.skipped_progress, "field 'skippedProgressIndicator'", CircleProgressIndicator.class);
    target.remainingProgressIndicator = Utils.findRequiredViewAsType(source, R.id.remaining_progress, "field 'remainingProgressIndicator'", CircleProgressIndicator.class);
    target.startButton = Utils.findRequiredViewAsType(source, R.id.start_button, "field 'startButton'", Button.class);
    // resetButton is a plain View field, so only the view's presence is checked, not its type.
    target.resetButton = Utils.findRequiredView(source, R.id.reset_container, "field 'resetButton'");
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status, "field 'statusView'", TextView.class);
    target.statusTitleView = Utils.findRequiredViewAsType(source, R.id.status_title, "field 'statusTitleView'", TextView.class);
  }

  @Override
  public void unbind() {
    ProgressBackViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind call fails here
    // instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected even while the holder object lives on.
    target.correctProgressIndicator = null;
    target.incorrectProgressIndicator = null;
    target.skippedProgressIndicator = null;
    target.remainingProgressIndicator = null;
    target.startButton = null;
    target.resetButton = null;
    target.statusView = null;
    target.statusTitleView = null;
  }
}
