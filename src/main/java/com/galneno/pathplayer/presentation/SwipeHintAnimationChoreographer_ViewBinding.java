/*
 * Binds SwipeHintAnimationChoreographer's swipeHintView to the ImageView with id swipe_hint_view
 * under source, and clears it on unbind. A missing view or wrong type throws during construction,
 * and a second unbind throws IllegalStateException.
 */
package com.galneno.pathplayer.presentation;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class SwipeHintAnimationChoreographer_ViewBinding implements Unbinder {
  private SwipeHintAnimationChoreographer target;

  public SwipeHintAnimationChoreographer_ViewBinding(SwipeHintAnimationChoreographer target,
      View source) {
    this.target = target;

    target.swipeHintView = Utils.findRequiredViewAsType(source, R.id.swipe_hint_view, "field 'swipeHintView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SwipeHintAnimationChoreographer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail the check above.
    this.target = null;

    target.swipeHintView = null;
  }
}
