/*
 * Binds the units recycler view from the fragment's inflated layout into its unitsRecyclerView
 * field, checking both id and type, and clears that field on unbind. Clearing the target first
 * makes a second unbind throw IllegalStateException.
 */
package com.galneno.ui.learning.portrait;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galneno.coreui.view.ScrollObservableRecyclerView;

public final class UnitsPortraitFragment_ViewBinding implements Unbinder {
    private UnitsPortraitFragment target;

    public UnitsPortraitFragment_ViewBinding(UnitsPortraitFragment target, View source) {
        this.target = target;

        target.unitsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_units, "field 'unitsRecyclerView'", ScrollObservableRecyclerView.class);
    }

    @Override
    public void unbind() {
        UnitsPortraitFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.unitsRecyclerView = null;

    }
}
