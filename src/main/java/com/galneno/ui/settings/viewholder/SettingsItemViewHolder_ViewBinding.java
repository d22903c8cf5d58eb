/*
 * Binds and releases the title TextView of SettingsItemViewHolder. The constructor assigns the
 * view found at settings_item_title. unbind clears the holder reference and that field.
 */
package com.galneno.ui.settings.viewholder;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class SettingsItemViewHolder_ViewBinding implements Unbinder  {

    private SettingsItemViewHolder target;

    public SettingsItemViewHolder_ViewBinding(final SettingsItemViewHolder target, final View source) {
        this.target = target;
        // Throws at construction if the item layout lacks settings_item_title or that view is not
        // a TextView.
        target.settingsItemText =
                Utils.findRequiredViewAsType(source,
                        R.id.settings_item_title,
                        "field 'settingsItemText'",
                        TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        final SettingsItemViewHolder target = this.target;
        // A second unbind throws, since the first one already nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.settingsItemText = null;
    }
}
