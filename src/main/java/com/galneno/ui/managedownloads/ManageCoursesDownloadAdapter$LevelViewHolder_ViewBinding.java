/*
 * Binds the four UnitDownloadView slots of a LevelViewHolder by id when constructed, and nulls
 * them in unbind. findRequiredViewAsType throws if any of the four ids is missing from the item
 * layout or holds another view type, so the layout must contain all four.
 */
package com.galneno.ui.managedownloads;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galneno.ui.view.UnitDownloadView;

public final class ManageCoursesDownloadAdapter$LevelViewHolder_ViewBinding implements Unbinder {
  private ManageCoursesDownloadAdapter.LevelViewHolder target;

  public ManageCoursesDownloadAdapter$LevelViewHolder_ViewBinding(
      ManageCoursesDownloadAdapter.LevelViewHolder target, View source) {
    this.target = target;

    target.unitDownloadView1 = Utils.findRequiredViewAsType(source, R.id.unit_download_view_1, "field 'unitDownloadView1'", UnitDownloadView.class);
    target.unitDownloadView2 = Utils.findRequiredViewAsType(source, R.id.unit_download_view_2, "field 'unitDownloadView2'", UnitDownloadView.class);
    target.unitDownloadView3 = Utils.findRequiredViewAsType(source, R.id.unit_download_view_3, "field 'unitDownloadView3'", UnitDownloadView.class);
    target.unitDownloadView4 = Utils.findRequiredViewAsType(source, R.id.unit_download_view_4, "field 'unitDownloadView4'", UnitDownloadView.class);
  }

  @Override
  public void unbind() {
    ManageCoursesDownloadAdapter.LevelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views, so any later unbind call stops at the null check and
    // throws.
    this.target = null;

    target.unitDownloadView1 = null;
    target.unitDownloadView2 = null;
    target.unitDownloadView3 = null;
    target.unitDownloadView4 = null;
  }
}
