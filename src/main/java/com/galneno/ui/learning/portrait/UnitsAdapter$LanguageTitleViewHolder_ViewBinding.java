/*
 * Binds the language title TextView, found by id and type in the inflated layout, into its view
 * holder and clears it on unbind. The holder reference is dropped first, so a second unbind throws
 * IllegalStateException.
 */
package com.galneno.ui.learning.portrait;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class UnitsAdapter$LanguageTitleViewHolder_ViewBinding implements Unbinder {
    private UnitsAdapter.LanguageTitleViewHolder target;

    public UnitsAdapter$LanguageTitleViewHolder_ViewBinding(
            UnitsAdapter.LanguageTitleViewHolder target, View source) {
        this.target = target;

        target.languageTitleTextView = Utils.findRequiredViewAsType(source, R.id.units_screen_language_title, "field 'languageTitleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        UnitsAdapter.LanguageTitleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.languageTitleTextView = null;

    }
}
