/*
 * Binds and releases the learn_title TextView of a LearnTitleViewHolder. The constructor looks the
 * view up through ButterKnife's findRequiredViewAsType, which throws when the view is absent or is
 * not a TextView.
 */
package com.galneno.ui.managedownloads;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class ManageCoursesDownloadAdapter$LearnTitleViewHolder_ViewBinding implements Unbinder {
  private ManageCoursesDownloadAdapter.LearnTitleViewHolder target;

  public ManageCoursesDownloadAdapter$LearnTitleViewHolder_ViewBinding(
      ManageCoursesDownloadAdapter.LearnTitleViewHolder target, View source) {
    this.target = target;

    target.learnTitle = Utils.findRequiredViewAsType(source, R.id.learn_title, "field 'learnTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ManageCoursesDownloadAdapter.LearnTitleViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.learnTitle = null;
  }
}
