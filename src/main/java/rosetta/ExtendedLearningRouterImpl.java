package rosetta;

import androidx.fragment.app.Fragment;

import com.galneno.ui.extendedlearning.ExtendedLearningDataStore;

/**
 * Provides the extended learning data store from the parent fragment's source, if there is one.
 */
public final class ExtendedLearningRouterImpl implements ItemsProvider {
    private final Fragment fragment;

    public ExtendedLearningRouterImpl(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Optional3<ExtendedLearningDataStore> loadItems() {
        // The parent fragment, when present, must implement SourceProvider or this cast throws.
        SourceProvider parentFragment = (SourceProvider) fragment.getParentFragment();
        if (parentFragment != null) {
            FragmentComponent source = parentFragment.getSource();
            if (source != null) {
                return Optional3.of(source.getExtendedLearningComponent());
            }
        }
        return Optional3.empty();
    }
}
