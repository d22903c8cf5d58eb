/*
 * Binds the dialog fragment's views. The recycler view is found by id and assigned, and the close
 * button gets a debouncing click listener that calls onClose. unbind clears both once; calling it
 * again throws IllegalStateException.
 */
package com.galneno.ui.stories.dialog;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class StoriesUnitsDialogFragment_ViewBinding implements Unbinder {

  private StoriesUnitsDialogFragment target;

  private View closeButtonView;

  public StoriesUnitsDialogFragment_ViewBinding(final StoriesUnitsDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view is not a RecyclerView, so a layout mismatch shows
    // up at bind time.
    target.storiesRecyclerView = Utils.findRequiredViewAsType(source,
        R.id.fragment_dialog_stories_recycler_view, "field 'storiesRecyclerView'",
        RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fragment_dialog_stories_close_button,
        "method 'onClose'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClose();
      }
    });
  }

  @Override
  public void unbind() {
    StoriesUnitsDialogFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.storiesRecyclerView = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
