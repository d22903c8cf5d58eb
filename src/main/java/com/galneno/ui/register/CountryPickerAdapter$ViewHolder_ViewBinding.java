/*
 * Fills a ViewHolder's check box and name fields from a row view, and clears them again on unbind.
 * Both views are looked up as required and cast to their field types, so a row layout lacking
 * either id, or holding another view type there, fails when binding.
 */
package com.galneno.ui.register;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galneno.ui.view.FillCheckBox;

public final class CountryPickerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CountryPickerAdapter.ViewHolder target;

  public CountryPickerAdapter$ViewHolder_ViewBinding(CountryPickerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.fillCheckView = Utils.findRequiredViewAsType(source, R.id.country_check_box, "field 'fillCheckView'", FillCheckBox.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
  }

  @Override
  public void unbind() {
    CountryPickerAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fillCheckView = null;
    target.nameView = null;
  }
}
