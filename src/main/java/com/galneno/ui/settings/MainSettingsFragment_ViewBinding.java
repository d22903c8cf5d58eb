/*
 * Connects MainSettingsFragment to its inflated layout. The constructor looks up the settings list
 * and the loading spinner by id, failing if either is absent or of the wrong type, and reads the
 * two dialog colors from resources. unbind clears the view fields and may be called only once.
 */
package com.galneno.ui.settings;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * View Binding for {@link MainSettingsFragment}.
 *
 * @see MainSettingsFragment
 */
public final class MainSettingsFragment_ViewBinding implements Unbinder {

    private MainSettingsFragment target;

    public MainSettingsFragment_ViewBinding(MainSettingsFragment target, View source) {
        this.target = target;

        target.settingsGroupsRecyclerView =
                Utils.findRequiredViewAsType(source, R.id.settings_groups, "field 'settingsGroupsRecyclerView'",
                        RecyclerView.class);
        target.loadingSpinner =
                Utils.findRequiredView(source, R.id.loading_indicator, "field 'loadingSpinner'");

        // Colors are resolved against the source view's context, so they follow its theme and
        // configuration.
        Context context = source.getContext();
        target.signOutColor = ContextCompat.getColor(context, R.color.dialog_negative_color);
        target.cancelSignOutColor = ContextCompat.getColor(context, R.color.dialog_positive_color);
    }

    @Override
    public void unbind() {
        MainSettingsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The color fields are plain ints and are left unchanged. Clearing target first makes a
        // second unbind throw.
        this.target = null;
        target.settingsGroupsRecyclerView = null;
        target.loadingSpinner = null;
    }

}
