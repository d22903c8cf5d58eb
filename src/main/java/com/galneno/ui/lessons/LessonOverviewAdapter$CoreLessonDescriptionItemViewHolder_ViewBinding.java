/*
 * Wires a CoreLessonDescriptionItemViewHolder to its inflated row view. The constructor looks up
 * the title, subtitle and start button, sends start-button taps to the holder's onButtonClick, and
 * reads the card elevation dimension. unbind clears those view references and detaches the click
 * listener, and it may run only once for each binding.
 */
package com.galneno.ui.lessons;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class LessonOverviewAdapter$CoreLessonDescriptionItemViewHolder_ViewBinding implements Unbinder {
  private LessonOverviewAdapter.CoreLessonDescriptionItemViewHolder target;

  /**
   * Kept apart from target.startButton so unbind can still reach the button and detach its
   * listener after the holder's fields are nulled.
   */
  private View startButtonView;

  public LessonOverviewAdapter$CoreLessonDescriptionItemViewHolder_ViewBinding(
      LessonOverviewAdapter.CoreLessonDescriptionItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.subtitleText = Utils.findRequiredViewAsType(source, R.id.subtitle_text, "field 'subtitleText'", TextView.class);
    // The untyped lookup comes first because this one view serves both the field and the click
    // listener, and the message names both for the failure raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.core_lesson_start_button, "field 'startButton' and method 'onButtonClick'");
    target.startButton = Utils.castView(view, R.id.core_lesson_start_button, "field 'startButton'", Button.class);
    startButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.defaultCardElevation = res.getDimension(R.dimen.lessons_card_elevation);
  }

  @Override
  public void unbind() {
    LessonOverviewAdapter.CoreLessonDescriptionItemViewHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.subtitleText = null;
    target.startButton = null;

    startButtonView.setOnClickListener(null);
    startButtonView = null;
  }
}
