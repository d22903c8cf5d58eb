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
        FragmentComponent source = SourceProvider.ofParent(fragment);
        return source != null ? Optional3.of(source.getReviewComponent()) : Optional3.empty();
    }
}
