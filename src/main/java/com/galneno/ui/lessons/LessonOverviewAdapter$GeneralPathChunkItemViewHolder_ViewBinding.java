/*
 * Fills a GeneralPathChunkItemViewHolder's view fields from its chunk row layout, and copies the
 * landscape flag and card elevation from resources. Unlike the other row bindings, it sets no
 * click listener. The holder installs one on viewRoot each time it binds a lesson, so unbind only
 * nulls fields and keeps no separate view reference. lessonTypeText and lessonLabel are optional
 * and stay null when the layout lacks them.
 */
package com.galneno.ui.lessons;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class LessonOverviewAdapter$GeneralPathChunkItemViewHolder_ViewBinding implements Unbinder {
  private LessonOverviewAdapter.GeneralPathChunkItemViewHolder target;

  public LessonOverviewAdapter$GeneralPathChunkItemViewHolder_ViewBinding(
      LessonOverviewAdapter.GeneralPathChunkItemViewHolder target, View source) {
    this.target = target;

    target.viewRoot = Utils.findRequiredViewAsType(source, R.id.core_lesson_item_root, "field 'viewRoot'", ViewGroup.class);
    target.recommendedLessonBorder = Utils.findRequiredView(source, R.id.recommended_lesson_border, "field 'recommendedLessonBorder'");
    // This field may be null, and the holder's bindLesson then skips writing the type text.
    target.lessonTypeText = Utils.findOptionalViewAsType(source, R.id.lesson_type_text, "field 'lessonTypeText'", TextView.class);
    target.lessonCard = Utils.findRequiredViewAsType(source, R.id.lesson_card, "field 'lessonCard'", CardView.class);
    target.lessonNumberOval = Utils.findRequiredViewAsType(source, R.id.core_lesson_number_oval, "field 'lessonNumberOval'", ImageView.class);
    target.lockIcon = Utils.findRequiredViewAsType(source, R.id.lock_icon, "field 'lockIcon'", ImageView.class);
    target.lessonNumberText = Utils.findRequiredViewAsType(source, R.id.lesson_number_text, "field 'lessonNumberText'", TextView.class);
    target.checkIcon = Utils.findRequiredViewAsType(source, R.id.check_icon, "field 'checkIcon'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.lessonDurationText = Utils.findRequiredViewAsType(source, R.id.lesson_duration, "field 'lessonDurationText'", TextView.class);
    // Optional lookup: bindLesson colours and shows the label only when this returned a view.
    target.lessonLabel = Utils.findOptionalViewAsType(source, R.id.lesson_label, "field 'lessonLabel'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.isLandscape = res.getBoolean(R.bool.is_landscape);
    target.defaultCardElevation = res.getDimension(R.dimen.lessons_card_elevation);
  }

  @Override
  public void unbind() {
    LessonOverviewAdapter.GeneralPathChunkItemViewHolder target = this.target;
    // Prevents clearing twice, because after the first unbind target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRoot = null;
    target.recommendedLessonBorder = null;
    target.lessonTypeText = null;
    target.lessonCard = null;
    target.lessonNumberOval = null;
    target.lockIcon = null;
    target.lessonNumberText = null;
    target.checkIcon = null;
    target.progressBar = null;
    target.lessonDurationText = null;
    target.lessonLabel = null;
  }
}
