package rosetta;

import androidx.fragment.app.Fragment;

/**
 * Gives the units presenters the learning screen's data store held by the parent fragment's
 * component, if there is one.
 */
public final class FragmentUnitsDataStoreProvider implements ResultSource2 {
    private final Fragment fragment;

    public FragmentUnitsDataStoreProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Optional3<ResultModel> observe() {
        // The parent fragment, when present, must implement SourceProvider or this cast throws.
        SourceProvider parentFragment = (SourceProvider) fragment.getParentFragment();
        if (parentFragment != null) {
            FragmentComponent source = parentFragment.getSource();
            if (source != null) {
                return Optional3.of(source.getPracticeComponent());
            }
        }
        return Optional3.empty();
    }
}
