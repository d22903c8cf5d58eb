package com.galneno.ui.lessons;

import androidx.fragment.app.Fragment;

import rosetta.FragmentComponent;
import rosetta.SourceProvider;
import rosetta.sh;

public final class FragmentLessonsDataStoreProvider implements LessonsDataStoreProvider {
    private Fragment fragment;

    public FragmentLessonsDataStoreProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public sh<LessonsDataStore> provideDataStore() {
        // The parent fragment must implement SourceProvider, or the cast throws.
        final SourceProvider sourceProvider = (SourceProvider) fragment
                .getParentFragment();
        if (sourceProvider != null) {
            final FragmentComponent component = sourceProvider.getSource();
            if (component != null) {
                return sh.i(component.getLessonsComponent());
            }
        }
        // A missing parent fragment or component falls back to sh.a().
        return sh.a();
    }
}
