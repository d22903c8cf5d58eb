package com.galneno.ui.view;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Looks up the three required child views in source and assigns them to the target's fields.
 * unbind nulls those fields again. It can run only once per binding.
 */
public final class TypefacedBulletTextView_ViewBinding implements Unbinder {
  private TypefacedBulletTextView target;

  /**
   * With one argument the target view is also where the children are looked up.
   */
  public TypefacedBulletTextView_ViewBinding(TypefacedBulletTextView target) {
    this(target, target);
  }

  public TypefacedBulletTextView_ViewBinding(TypefacedBulletTextView target, View source) {
    this.target = target;

    target.bulletIcon = Utils.findRequiredViewAsType(source, R.id.bullet_icon, "field 'bulletIcon'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.bullet_text, "field 'textView'", TextView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    TypefacedBulletTextView target = this.target;
    // A second unbind throws, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields keeps a repeated call on the throwing path.
    this.target = null;

    target.bulletIcon = null;
    target.textView = null;
    target.emptyText = null;
  }
}
