/*
 * Binds ManageDownloadView's fields to child views found under a source view and sends debounced
 * clicks on the download toggle and the progress view to onUnitDownloadToggleClick. The
 * single-argument constructor uses the target itself as the source, which fits a view whose layout
 * was inflated into itself. Both clickable views are kept in fields so unbind can detach their
 * listeners. unbind nulls every bound field, removes both listeners and can run only once.
 * Subclass bindings call this constructor first and then add their own targets on the same views.
 */
package com.galneno.ui.view;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galneno.coreui.view.AspectRatioCardView;

public class ManageDownloadView_ViewBinding implements Unbinder {
  private ManageDownloadView target;

  /**
   * Private to this class; a subclass binding keeps its own references for the listeners it adds.
   */
  private View downloadToggleView;

  private View progressView;

  public ManageDownloadView_ViewBinding(ManageDownloadView target) {
    // The view is both the target and the root searched for children.
    this(target, target);
  }

  public ManageDownloadView_ViewBinding(final ManageDownloadView target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.iconCenter = Utils.findRequiredViewAsType(source, air.com.rosettastone.mobile.CoursePlaye.R.id.icon_center, "field 'iconCenter'", ImageView.class);
    target.iconLeft = Utils.findRequiredViewAsType(source, air.com.rosettastone.mobile.CoursePlaye.R.id.icon_left, "field 'iconLeft'", ImageView.class);
    target.iconRight = Utils.findRequiredViewAsType(source, air.com.rosettastone.mobile.CoursePlaye.R.id.icon_right, "field 'iconRight'", ImageView.class);
    target.bigTitle = Utils.findRequiredViewAsType(source, air.com.rosettastone.mobile.CoursePlaye.R.id.big_title, "field 'bigTitle'", TextView.class);
    // The description names the field and the method and appears in the error raised when no view
    // has this id.
    view = Utils.findRequiredView(source, air.com.rosettastone.mobile.CoursePlaye.R.id.download_toggle, "field 'downloadToggle' and method 'onUnitDownloadToggleClick'");
    // castView checks that the found view is a Button before assigning it to the field.
    target.downloadToggle = Utils.castView(view, air.com.rosettastone.mobile.CoursePlaye.R.id.download_toggle, "field 'downloadToggle'", Button.class);
    downloadToggleView = view;
    // The debouncing listener drops a click that arrives right after another, so fast taps do not
    // call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnitDownloadToggleClick();
      }
    });
    target.rootViewGroup = Utils.findRequiredViewAsType(source, air.com.rosettastone.mobile.CoursePlaye.R.id.root_container, "field 'rootViewGroup'", AspectRatioCardView.class);
    // The progress view both fills a field and acts as a second trigger for the same click handler
    // as the toggle.
    view = Utils.findRequiredView(source, air.com.rosettastone.mobile.CoursePlaye.R.id.download_progress_view, "field 'downloadProgressView' and method 'onUnitDownloadToggleClick'");
    target.downloadProgressView = Utils.castView(view, air.com.rosettastone.mobile.CoursePlaye.R.id.download_progress_view, "field 'downloadProgressView'", FilledProgressView.class);
    progressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnitDownloadToggleClick();
      }
    });
    target.downloadImageToggle = Utils.findRequiredViewAsType(source, air.com.rosettastone.mobile.CoursePlaye.R.id.download_image_toggle, "field 'downloadImageToggle'", ImageView.class);
    target.downloadOverlay = Utils.findRequiredViewAsType(source, air.com.rosettastone.mobile.CoursePlaye.R.id.download_overlay, "field 'downloadOverlay'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ManageDownloadView target = this.target;
    // A null target means unbind already ran; failing here avoids touching listener fields that
    // were set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.iconCenter = null;
    target.iconLeft = null;
    target.iconRight = null;
    target.bigTitle = null;
    target.downloadToggle = null;
    target.rootViewGroup = null;
    target.downloadProgressView = null;
    target.downloadImageToggle = null;
    target.downloadOverlay = null;

    // Listeners are removed as well as fields cleared, so the views no longer call back into the
    // target.
    downloadToggleView.setOnClickListener(null);
    downloadToggleView = null;
    progressView.setOnClickListener(null);
    progressView = null;
  }
}
