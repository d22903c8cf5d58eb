/*
 * Binds and releases the title TextView of ManageSubscriptionsViewHolder. The constructor looks up
 * settings_item_title and assigns it. unbind clears the holder reference and the view field.
 */
package com.galneno.ui.settings.viewholder;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class ManageSubscriptionsViewHolder_ViewBinding implements Unbinder  {

    private ManageSubscriptionsViewHolder target;

    @UiThread
    public ManageSubscriptionsViewHolder_ViewBinding(final ManageSubscriptionsViewHolder target,
                                                     final View source) {
        this.target = target;
        // Throws at construction if the inflated layout has no settings_item_title or the view is
        // not a TextView.
        target.settingsItemText = Utils.findRequiredViewAsType(source, R.id.settings_item_title,
                "field 'settingsItemText'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        final ManageSubscriptionsViewHolder target = this.target;
        // Calling unbind twice throws, because the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.settingsItemText = null;
    }
}
