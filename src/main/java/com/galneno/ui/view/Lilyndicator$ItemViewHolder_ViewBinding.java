/*
 * Binds an item view holder's fields and click handlers to the views found under a source view,
 * and undoes that binding in unbind. The constructor looks up the title, the selected-unit icon
 * and the completed icon. It sends debounced clicks on the icon to onSelectedUnitIconClick and
 * clicks on the row container to onItemClick. The two clickable views are kept in fields so unbind
 * can detach their listeners. unbind works once; a second call throws.
 */
package com.galneno.ui.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galneno.coreui.view.ColorChangingTextView;

public final class Lilyndicator$ItemViewHolder_ViewBinding implements Unbinder {
  private Lilyndicator.ItemViewHolder target;

  private View itemContainerView;

  private View selectedUnitIconView;

  public Lilyndicator$ItemViewHolder_ViewBinding(final Lilyndicator.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ColorChangingTextView.class);
    view = Utils.findRequiredView(source, air.com.rosettastone.mobile.CoursePlaye.R.id.selected_unit_icon, "field 'selectedUnitIcon' and method 'onSelectedUnitIconClick'");
    target.selectedUnitIcon = Utils.castView(view, air.com.rosettastone.mobile.CoursePlaye.R.id.selected_unit_icon, "field 'selectedUnitIcon'", ImageView.class);
    // Kept only so unbind can remove this listener later; the holder itself keeps the typed field.
    selectedUnitIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectedUnitIconClick();
      }
    });
    target.completedIcon = Utils.findRequiredViewAsType(source, air.com.rosettastone.mobile.CoursePlaye.R.id.completed_image_view, "field 'completedIcon'", ImageView.class);
    view = Utils.findRequiredView(source, air.com.rosettastone.mobile.CoursePlaye.R.id.unit_item_container, "method 'onItemClick'");
    // The container has no field on the holder, so this reference is the only way unbind can reach
    // it.
    itemContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    Lilyndicator.ItemViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails at once instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.selectedUnitIcon = null;
    target.completedIcon = null;

    selectedUnitIconView.setOnClickListener(null);
    selectedUnitIconView = null;
    itemContainerView.setOnClickListener(null);
    itemContainerView = null;
  }
}
