/*
 * Binds StoriesActivity's fill view and root view, using the window's decor view as the lookup
 * root when no source view is given, and throws if either required view is missing. unbind clears
 * both fields and throws if called again.
 */
package com.galneno.ui.stories;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galneno.coreui.view.RevealFillView;

public final class StoriesActivity_ViewBinding implements Unbinder {
  private StoriesActivity target;

  public StoriesActivity_ViewBinding(StoriesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoriesActivity_ViewBinding(StoriesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType also checks the view's type and fails with the quoted field name in
    // the message.
    target.revealFillView = Utils.findRequiredViewAsType(source, R.id.reveal_fill_view, "field 'revealFillView'", RevealFillView.class);
    target.rootView = Utils.findRequiredView(source, R.id.activity_container, "field 'rootView'");
  }

  @Override
  public void unbind() {
    StoriesActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.revealFillView = null;
    target.rootView = null;
  }
}
