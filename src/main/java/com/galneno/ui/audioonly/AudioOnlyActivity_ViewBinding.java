/*
 * Fills AudioOnlyActivity's two view fields by id from the window's decor view or a given root,
 * failing with the field name if a view is absent or of the wrong type. unbind nulls both fields
 * and throws on a second call.
 */
package com.galneno.ui.audioonly;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galneno.coreui.view.RevealFillView;

public final class AudioOnlyActivity_ViewBinding implements Unbinder {
  private AudioOnlyActivity target;

  public AudioOnlyActivity_ViewBinding(AudioOnlyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AudioOnlyActivity_ViewBinding(AudioOnlyActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.activity_container, "field 'rootView'");
    target.revealFillView =
        Utils.findRequiredViewAsType(source, R.id.reveal_fill_view, "field 'revealFillView'", RevealFillView.class);
  }

  @Override
  public void unbind() {
    AudioOnlyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.revealFillView = null;
  }
}
