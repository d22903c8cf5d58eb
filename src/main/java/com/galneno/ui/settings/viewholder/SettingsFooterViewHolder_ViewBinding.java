/*
 * Binds and releases the label and sign-out button of SettingsFooterViewHolder. The constructor
 * finds both views by id and type. unbind clears the holder reference and both view fields.
 */
package com.galneno.ui.settings.viewholder;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class SettingsFooterViewHolder_ViewBinding implements Unbinder {

    private SettingsFooterViewHolder target;

    @UiThread
    public SettingsFooterViewHolder_ViewBinding(final SettingsFooterViewHolder target, final View source) {
        this.target = target;

        // Each lookup throws if its id is missing or holds the wrong view type. The label is
        // looked up first, so a layout missing both views reports the label.
        target.signedInAsTextView = Utils.findRequiredViewAsType(source,
                R.id.signed_in_as_label, "field 'signedInAsTextView'", TextView.class);
        target.signOutButton = Utils.findRequiredViewAsType(source,
                R.id.sign_out_button, "field 'signOutButton'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        final SettingsFooterViewHolder target = this.target;
        // A repeat unbind throws, because target was nulled on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Both fields are cleared so the holder no longer references views of the inflated footer.
        target.signedInAsTextView = null;
        target.signOutButton = null;
    }
}
