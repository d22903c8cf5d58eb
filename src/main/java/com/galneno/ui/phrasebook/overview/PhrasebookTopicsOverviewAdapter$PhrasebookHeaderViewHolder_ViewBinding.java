/*
 * Wires the header view holder's description text view from the inflated layout and clears it
 * again on unbind.
 */
package com.galneno.ui.phrasebook.overview;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class PhrasebookTopicsOverviewAdapter$PhrasebookHeaderViewHolder_ViewBinding implements Unbinder {
  private PhrasebookTopicsOverviewAdapter.PhrasebookHeaderViewHolder target;

  public PhrasebookTopicsOverviewAdapter$PhrasebookHeaderViewHolder_ViewBinding(
      PhrasebookTopicsOverviewAdapter.PhrasebookHeaderViewHolder target, View source) {
    this.target = target;

    // The lookup is required, so a layout lacking this id fails here rather than leaving the field
    // null.
    target.phrasebookDescription = Utils.findRequiredViewAsType(source, R.id.phrasebook_description_text, "field 'phrasebookDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    PhrasebookTopicsOverviewAdapter.PhrasebookHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind call throw instead of silently repeating.
    this.target = null;

    target.phrasebookDescription = null;
  }
}
