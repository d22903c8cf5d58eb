/*
 * Looks up the five required children in source and assigns them to the button's fields. unbind
 * nulls every field and may run only once.
 */
package com.galneno.ui.view;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class UseOfflineDownloadProgressButton_ViewBinding implements Unbinder {
  private UseOfflineDownloadProgressButton target;

  /**
   * The single-argument form searches the button's own hierarchy.
   */
  public UseOfflineDownloadProgressButton_ViewBinding(UseOfflineDownloadProgressButton target) {
    this(target, target);
  }

  public UseOfflineDownloadProgressButton_ViewBinding(UseOfflineDownloadProgressButton target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type; the quoted field name
    // goes into that error.
    target.downloadText = Utils.findRequiredViewAsType(source, R.id.download_text, "field 'downloadText'", TextView.class);
    target.downloadProgressView = Utils.findRequiredViewAsType(source, R.id.download_progress_view, "field 'downloadProgressView'", FilledProgressView.class);
    target.downloadImageToggle = Utils.findRequiredViewAsType(source, R.id.download_image_toggle, "field 'downloadImageToggle'", ImageView.class);
    target.downloadOverlay = Utils.findRequiredViewAsType(source, R.id.download_overlay, "field 'downloadOverlay'", FrameLayout.class);
    target.offlineModeIcon = Utils.findRequiredViewAsType(source, R.id.offline_mode_icon, "field 'offlineModeIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    UseOfflineDownloadProgressButton target = this.target;
    // A repeated unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the button from holding its child views after unbinding.
    target.downloadText = null;
    target.downloadProgressView = null;
    target.downloadImageToggle = null;
    target.downloadOverlay = null;
    target.offlineModeIcon = null;
  }
}
