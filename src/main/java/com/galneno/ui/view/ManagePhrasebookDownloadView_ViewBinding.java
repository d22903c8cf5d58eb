/*
 * Adds this view's own click targets and colors on top of the base binding. After the base
 * constructor binds the shared fields, it sets listeners on the download toggle and the image
 * toggle that call onDownloadToggleClick. It then resolves the two dialog colors from the source's
 * context. A view holds one click listener, so the listener set here on the toggle replaces the
 * base one, while the progress view still calls onUnitDownloadToggleClick. unbind removes these
 * listeners and then runs the base unbind.
 */
package com.galneno.ui.view;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class ManagePhrasebookDownloadView_ViewBinding extends ManageDownloadView_ViewBinding {
  private ManagePhrasebookDownloadView target;

  private View downloadToggleView;

  private View downloadImageToggleView;

  public ManagePhrasebookDownloadView_ViewBinding(ManagePhrasebookDownloadView target) {
    this(target, target);
  }

  public ManagePhrasebookDownloadView_ViewBinding(final ManagePhrasebookDownloadView target,
      View source) {
    // The base binding must run first so the fields it fills exist before this class adds its own
    // targets.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.download_toggle, "method 'onDownloadToggleClick'");
    downloadToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloadToggleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.download_image_toggle, "method 'onDownloadToggleClick'");
    downloadImageToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloadToggleClick();
      }
    });

    Context context = source.getContext();
    // Colors are read from the source's context and assigned directly to the view's fields.
    target.safeActionColor = ContextCompat.getColor(context, R.color.dialog_positive_color);
    target.dangerousActionColor = ContextCompat.getColor(context, R.color.dialog_negative_color);
  }

  @Override
  public void unbind() {
    ManagePhrasebookDownloadView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    downloadToggleView.setOnClickListener(null);
    downloadToggleView = null;
    downloadImageToggleView.setOnClickListener(null);
    downloadImageToggleView = null;

    // Runs last: the base unbind then nulls the shared fields and clears the toggle's listener
    // once more.
    super.unbind();
  }
}
