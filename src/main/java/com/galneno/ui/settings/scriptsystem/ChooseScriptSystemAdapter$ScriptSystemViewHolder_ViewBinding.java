/*
 * Connects a script system row's views to its view holder, and later releases them. The
 * constructor finds the row container, the name text and the tick image in the row view and stores
 * each in the holder. unbind clears those fields and drops the holder reference, so a second
 * unbind throws IllegalStateException instead of running again.
 */
package com.galneno.ui.settings.scriptsystem;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class ChooseScriptSystemAdapter$ScriptSystemViewHolder_ViewBinding implements Unbinder {
  private ChooseScriptSystemAdapter.ScriptSystemViewHolder target;

  public ChooseScriptSystemAdapter$ScriptSystemViewHolder_ViewBinding(
      ChooseScriptSystemAdapter.ScriptSystemViewHolder target, View source) {
    this.target = target;

    // A required lookup throws an exception naming this field if the id is missing from the row
    // layout.
    target.container = Utils.findRequiredView(source, R.id.script_system_item, "field 'container'");
    target.itemName = Utils.findRequiredViewAsType(source, R.id.script_system_name, "field 'itemName'", TextView.class);
    target.tick = Utils.findRequiredViewAsType(source, R.id.tick, "field 'tick'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChooseScriptSystemAdapter.ScriptSystemViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.container = null;
    target.itemName = null;
    target.tick = null;
  }
}
