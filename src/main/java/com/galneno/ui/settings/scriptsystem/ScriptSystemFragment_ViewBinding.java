/*
 * Connects the fragment's list view and loading indicator from the inflated layout to its fields,
 * and clears them on unbind. The list view is checked to be a RecyclerView, while the indicator
 * may be any view. unbind drops the fragment reference first, so calling it twice throws
 * IllegalStateException.
 */
package com.galneno.ui.settings.scriptsystem;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class ScriptSystemFragment_ViewBinding implements Unbinder {
  private ScriptSystemFragment target;

  public ScriptSystemFragment_ViewBinding(ScriptSystemFragment target, View source) {
    this.target = target;

    target.chooseScriptRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'chooseScriptRecyclerView'", RecyclerView.class);
    target.loadingIndicator = Utils.findRequiredView(source, R.id.loading_indicator, "field 'loadingIndicator'");
  }

  @Override
  public void unbind() {
    ScriptSystemFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.chooseScriptRecyclerView = null;
    target.loadingIndicator = null;
  }
}
