/*
 * Looks up the lessons data store through the parent fragment's component; a missing parent,
 * component or store yields an empty Optional3.
 */
package com.galneno.ui.lessons;

import androidx.fragment.app.Fragment;

import rosetta.FragmentComponent;
import rosetta.SourceProvider;
import rosetta.Optional3;

public final class FragmentLessonsDataStoreProvider implements LessonsDataStoreProvider {
    private Fragment fragment;

    public FragmentLessonsDataStoreProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Optional3<LessonsDataStore> provideDataStore() {
        // The parent must implement SourceProvider; any other parent type throws
        // ClassCastException here, while a null parent passes the cast.
        final SourceProvider sourceProvider = (SourceProvider) fragment
                .getParentFragment();
        if (sourceProvider != null) {
            final FragmentComponent component = sourceProvider.getSource();
            if (component != null) {
                return Optional3.ofNullable(component.getLessonsComponent());
            }
        }
        // A missing parent fragment or component falls back to an empty Optional3.
        return Optional3.empty();
    }
}
