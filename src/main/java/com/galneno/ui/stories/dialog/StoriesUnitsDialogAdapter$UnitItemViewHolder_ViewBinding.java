/*
 * Binds a unit row's views by id. The title text view and tick image are assigned to the view
 * holder's fields, and the focus item gets a debouncing click listener that calls
 * onDialogItemClicked. unbind reverses this once, clearing the fields and the listener; a second
 * call throws IllegalStateException.
 */
package com.galneno.ui.stories.dialog;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class StoriesUnitsDialogAdapter$UnitItemViewHolder_ViewBinding implements Unbinder {

  private StoriesUnitsDialogAdapter.UnitItemViewHolder target;

  private View focusItemView;

  public StoriesUnitsDialogAdapter$UnitItemViewHolder_ViewBinding(
      final StoriesUnitsDialogAdapter.UnitItemViewHolder target, View source) {
    this.target = target;

    View view;
    // These find calls throw when an id is missing from the row layout, so the layout must contain
    // all three ids.
    target.unitTitleTextView = Utils.findRequiredViewAsType(source,
        R.id.fragment_dialog_stories_toolbar_title, "field 'unitTitleTextView'",
        TextView.class);
    target.tick = Utils.findRequiredViewAsType(source,
        R.id.fragment_dialog_stories_check_mark, "field 'tick'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fragment_dialog_stories_focus_item,
        "method 'onDialogItemClicked'");
    // Kept so unbind can remove the click listener later.
    focusItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDialogItemClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StoriesUnitsDialogAdapter.UnitItemViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.unitTitleTextView = null;
    target.tick = null;

    focusItemView.setOnClickListener(null);
    focusItemView = null;
  }
}
