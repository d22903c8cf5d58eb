/*
 * Puts the units screen title TextView from the inflated layout into the title holder, failing if
 * the id is missing or the view is not a TextView. unbind nulls it and throws
 * IllegalStateException when the bindings are already cleared.
 */
package com.galneno.ui.learning.portrait;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class UnitsAdapter$TitleViewHolder_ViewBinding implements Unbinder {
    private UnitsAdapter.TitleViewHolder target;

    public UnitsAdapter$TitleViewHolder_ViewBinding(UnitsAdapter.TitleViewHolder target,
                                                    View source) {
        this.target = target;

        target.unitScreenTitleTextView = Utils.findRequiredViewAsType(source, R.id.units_screen_title, "field 'unitScreenTitleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        UnitsAdapter.TitleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.unitScreenTitleTextView = null;

    }
}
