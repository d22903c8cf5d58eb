/*
 * Attaches a CoreLessonItemViewHolder to its row layout. The constructor fills each view field by
 * id, routes a tap anywhere on the root to onCoreLessonClick, and copies the landscape flag and
 * card elevation from resources. A missing view fails at construction, except lessonLabel, which
 * stays null when the layout has no such view; this matches the null check in the holder's
 * bindLesson. unbind clears the same fields and the root's listener, and throws if it is called
 * twice.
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

public final class LessonOverviewAdapter$CoreLessonItemViewHolder_ViewBinding implements Unbinder {
  private LessonOverviewAdapter.CoreLessonItemViewHolder target;

  /**
   * Holds the root view separately so that unbind can remove its click listener after
   * target.viewRoot has been nulled.
   */
  private View viewRootView;

  public LessonOverviewAdapter$CoreLessonItemViewHolder_ViewBinding(
      LessonOverviewAdapter.CoreLessonItemViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.core_lesson_item_root, "field 'viewRoot' and method 'onCoreLessonClick'");
    target.viewRoot = Utils.castView(view, R.id.core_lesson_item_root, "field 'viewRoot'", ViewGroup.class);
    viewRootView = view;
    // DebouncingOnClickListener ignores taps that follow the previous one too closely, so a quick
    // double tap reaches the holder as a single click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCoreLessonClick();
      }
    });
    target.recommendedLessonBorder = Utils.findRequiredView(source, R.id.recommended_lesson_border, "field 'recommendedLessonBorder'");
    target.lessonCard = Utils.findRequiredViewAsType(source, R.id.lesson_card, "field 'lessonCard'", CardView.class);
    target.lessonNumberOval = Utils.findRequiredViewAsType(source, R.id.core_lesson_number_oval, "field 'lessonNumberOval'", ImageView.class);
    target.lockIcon = Utils.findRequiredViewAsType(source, R.id.lock_icon, "field 'lockIcon'", ImageView.class);
    target.lessonNumberText = Utils.findRequiredViewAsType(source, R.id.lesson_number_text, "field 'lessonNumberText'", TextView.class);
    target.checkIcon = Utils.findRequiredViewAsType(source, R.id.check_icon, "field 'checkIcon'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.lessonDurationText = Utils.findRequiredViewAsType(source, R.id.lesson_duration, "field 'lessonDurationText'", TextView.class);
    // Optional lookup that returns null instead of failing when this layout variant has no
    // lesson_label view.
    target.lessonLabel = Utils.findOptionalViewAsType(source, R.id.lesson_label, "field 'lessonLabel'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // These are resource values, not views, so unbind leaves them in place.
    target.isLandscape = res.getBoolean(R.bool.is_landscape);
    target.defaultCardElevation = res.getDimension(R.dimen.lessons_card_elevation);
  }

  @Override
  public void unbind() {
    LessonOverviewAdapter.CoreLessonItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRoot = null;
    target.recommendedLessonBorder = null;
    target.lessonCard = null;
    target.lessonNumberOval = null;
    target.lockIcon = null;
    target.lessonNumberText = null;
    target.checkIcon = null;
    target.progressBar = null;
    target.lessonDurationText = null;
    target.lessonLabel = null;

    viewRootView.setOnClickListener(null);
    viewRootView = null;
  }
}
