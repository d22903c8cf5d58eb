/*
 * Connects a LessonItemViewHolder to its lesson_item layout. The constructor looks up each view,
 * routes taps on the root to onLessonClick, and reads the landscape flag and card elevation from
 * resources. lessonIconOval is the only optional view here, and every other lookup fails at
 * construction when its id is missing. unbind nulls the same fields and detaches the root's
 * listener, and it can be called only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class LessonOverviewAdapter$LessonItemViewHolder_ViewBinding implements Unbinder {
  private LessonOverviewAdapter.LessonItemViewHolder target;

  /**
   * A separate reference to the root, so unbind can still detach the click listener once
   * target.viewRoot is cleared.
   */
  private View viewRootView;

  public LessonOverviewAdapter$LessonItemViewHolder_ViewBinding(
      LessonOverviewAdapter.LessonItemViewHolder target, View source) {
    this.target = target;

    View view;
    // A single lookup gives the view used for both the viewRoot field and the click listener
    // below.
    view = Utils.findRequiredView(source, R.id.lesson_item, "field 'viewRoot' and method 'onLessonClick'");
    target.viewRoot = Utils.castView(view, R.id.lesson_item, "field 'viewRoot'", ViewGroup.class);
    viewRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLessonClick();
      }
    });
    target.recommendedLessonBorder = Utils.findRequiredView(source, R.id.recommended_lesson_border, "field 'recommendedLessonBorder'");
    target.lessonCard = Utils.findRequiredViewAsType(source, R.id.lesson_card, "field 'lessonCard'", CardView.class);
    target.lessonIcon = Utils.findRequiredViewAsType(source, R.id.lesson_icon, "field 'lessonIcon'", ImageView.class);
    target.lessonTypeText = Utils.findRequiredViewAsType(source, R.id.lesson_type_text, "field 'lessonTypeText'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.lockIcon = Utils.findRequiredViewAsType(source, R.id.lock_icon, "field 'lockIcon'", ImageView.class);
    target.checkIcon = Utils.findRequiredViewAsType(source, R.id.check_icon, "field 'checkIcon'", ImageView.class);
    // Required in this binding, so a layout without lesson_label fails here, and the holder's
    // bindLesson then uses the label without a null check.
    target.lessonLabel = Utils.findRequiredViewAsType(source, R.id.lesson_label, "field 'lessonLabel'", TextView.class);
    target.lessonDurationText = Utils.findRequiredViewAsType(source, R.id.lesson_duration, "field 'lessonDurationText'", TextView.class);
    // May be null; bindLesson tints the oval only when it exists.
    target.lessonIconOval = Utils.findOptionalViewAsType(source, R.id.core_lesson_icon_oval, "field 'lessonIconOval'", ImageView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.isLandscape = res.getBoolean(R.bool.is_landscape);
    target.defaultCardElevation = res.getDimension(R.dimen.lessons_card_elevation);
  }

  @Override
  public void unbind() {
    LessonOverviewAdapter.LessonItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.viewRoot = null;
    target.recommendedLessonBorder = null;
    target.lessonCard = null;
    target.lessonIcon = null;
    target.lessonTypeText = null;
    target.progressBar = null;
    target.lockIcon = null;
    target.checkIcon = null;
    target.lessonLabel = null;
    target.lessonDurationText = null;
    target.lessonIconOval = null;

    viewRootView.setOnClickListener(null);
    viewRootView = null;
  }
}
