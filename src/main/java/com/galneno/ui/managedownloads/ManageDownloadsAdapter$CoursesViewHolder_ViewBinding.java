/*
 * Binds the courses_recycler_view RecyclerView of a CoursesViewHolder by id when constructed,
 * throwing if it is missing or of another type. unbind nulls it, and a second call hits the null
 * check on target and throws.
 */
package com.galneno.ui.managedownloads;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class ManageDownloadsAdapter$CoursesViewHolder_ViewBinding implements Unbinder {
  private ManageDownloadsAdapter.CoursesViewHolder target;

  public ManageDownloadsAdapter$CoursesViewHolder_ViewBinding(
      ManageDownloadsAdapter.CoursesViewHolder target, View source) {
    this.target = target;

    target.coursesRecyclerView = Utils.findRequiredViewAsType(source, R.id.courses_recycler_view, "field 'coursesRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ManageDownloadsAdapter.CoursesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coursesRecyclerView = null;
  }
}
