package rosetta;

import androidx.fragment.app.Fragment;

/**
 * Provides the training plan selection data store from the parent fragment's source, if there is
 * one.
 */
public final class FragmentContentSource implements ContentSource {
    private final Fragment fragment;

    public FragmentContentSource(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Optional3<SelectTrainingPlanDataStore> getItems() {
        // The parent fragment, when present, must implement SourceProvider or this cast throws.
        SourceProvider parentFragment = (SourceProvider) fragment.getParentFragment();
        if (parentFragment != null) {
            FragmentComponent source = parentFragment.getSource();
            if (source != null) {
                return Optional3.of(source.getReviewComponent());
            }
        }
        return Optional3.empty();
    }
}
