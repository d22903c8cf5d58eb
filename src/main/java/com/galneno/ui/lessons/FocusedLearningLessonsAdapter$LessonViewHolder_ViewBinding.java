/*
 * Generated ButterKnife binding for LessonViewHolder. It assigns the holder's three views and
 * routes clicks on the header container to onHeaderClick, and unbind undoes both.
 */
package com.galneno.ui.lessons;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class FocusedLearningLessonsAdapter$LessonViewHolder_ViewBinding implements Unbinder {
  private FocusedLearningLessonsAdapter.LessonViewHolder target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View headerContainerView;

  public FocusedLearningLessonsAdapter$LessonViewHolder_ViewBinding(FocusedLearningLessonsAdapter.LessonViewHolder target,
      View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.expandable_lesson_view, "field 'root'", ViewGroup.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_list, "field 'contentView'", RecyclerView.class);
    target.expandIcon = Utils.findRequiredView(source, R.id.expand_icon, "field 'expandIcon'");
    headerContainerView = Utils.findRequiredView(source, R.id.header_container, "method 'onHeaderClick'");

    // ButterKnife's debouncing listener ignores clicks that arrive before its posted re-enable
    // runs, and this applies across all such listeners.
    headerContainerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHeaderClick();
      }
    });
  }

  @Override
  public void unbind() {
    FocusedLearningLessonsAdapter.LessonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.contentView = null;
    target.expandIcon = null;

    // Removing the listener drops the view's reference to the holder through the anonymous class.
    headerContainerView.setOnClickListener(null);
    headerContainerView = null;
  }
}
