/*
 * Connects the activity's toolbar, title text and back button from its layout, and wires the back
 * button to onToolbarBackClicked. The one-argument constructor searches the window's decor view.
 * Clicks go through a DebouncingOnClickListener, which drops rapid repeated taps. unbind clears
 * the fields and removes the click listener, and calling it twice throws IllegalStateException.
 */
package com.galneno.ui.settings.settingsholder;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class SettingsHolderActivity_ViewBinding implements Unbinder {
  private SettingsHolderActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View backButton;

  public SettingsHolderActivity_ViewBinding(SettingsHolderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingsHolderActivity_ViewBinding(
      final SettingsHolderActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.titleTextView = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'titleTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onToolbarBackClicked'");
    this.backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onToolbarBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsHolderActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.titleTextView = null;

    backButton.setOnClickListener(null);
    backButton = null;
  }
}
