/*
 * Wires SettingsItemStubFragment's three text views from its inflated layout by id, failing if any
 * is missing or not a TextView, and clears them again on unbind.
 */
package com.galneno.ui.settings;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * View Binding for {@link SettingsItemStubFragment}.
 *
 * @see SettingsItemStubFragment
 */
public final class SettingsItemStubFragment_ViewBinding implements Unbinder {

    private SettingsItemStubFragment target;

    public SettingsItemStubFragment_ViewBinding(SettingsItemStubFragment target, View source) {
        this.target = target;

        // Lookups run in field order, and the first missing view stops binding with an exception
        // that names that field.
        target.permissionsText = Utils.findRequiredViewAsType(source, R.id.permissions_text, "field 'permissionsText'", TextView.class);
        target.curriculumScopeText = Utils.findRequiredViewAsType(source, R.id.curriculum_scope_text, "field 'curriculumScopeText'", TextView.class);
        target.templateCurriculaText = Utils.findRequiredViewAsType(source, R.id.template_curricula_text, "field 'templateCurriculaText'", TextView.class);
    }

    @Override
    public void unbind() {
        SettingsItemStubFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target first makes a second unbind throw instead of nulling the fields twice.
        this.target = null;
        target.permissionsText = null;
        target.curriculumScopeText = null;
        target.templateCurriculaText = null;
    }

}
