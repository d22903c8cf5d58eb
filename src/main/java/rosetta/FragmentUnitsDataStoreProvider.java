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
        FragmentComponent source = SourceProvider.ofParent(fragment);
        return source != null ? Optional3.of(source.getPracticeComponent()) : Optional3.empty();
    }
}
