/*
 * Binds SettingsActivity's toolbar, either from the window's decor view or from a given root,
 * failing if the id is missing or not a Toolbar. unbind clears it once and throws on a second
 * call.
 */
package com.galneno.ui.settings;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * View Binding for {@link SettingsActivity}.
 *
 * @see SettingsActivity
 */
public final class SettingsActivity_ViewBinding implements Unbinder {

    private SettingsActivity target;

    public SettingsActivity_ViewBinding(SettingsActivity target) {
        // The decor view spans the whole window, so the toolbar is found wherever setContentView
        // placed it.
        this(target, target.getWindow().getDecorView());
    }

    public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.settings_toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        SettingsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.toolbar = null;
    }

}
