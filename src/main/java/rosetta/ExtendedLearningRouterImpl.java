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
        FragmentComponent source = SourceProvider.ofParent(fragment);
        return source != null ? Optional3.of(source.getExtendedLearningComponent()) : Optional3.empty();
    }
}
