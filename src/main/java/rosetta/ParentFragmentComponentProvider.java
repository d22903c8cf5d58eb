/*
 * Finds the StoryHomeDataStore through the parent fragment's FragmentComponent. It returns
 * Optional3.empty() when there is no parent fragment or the parent supplies no component. A parent
 * that does not implement SourceProvider makes the cast throw ClassCastException.
 */
package rosetta;

import androidx.fragment.app.Fragment;

public final class ParentFragmentComponentProvider implements StoryHomeDataStoreProvider {
    private Fragment fragment;

    public ParentFragmentComponentProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Optional3<StoryHomeDataStore> getStoryHomeDataStore() {
        SourceProvider parentFragment = (SourceProvider) fragment.getParentFragment();
        if (parentFragment != null) {
            FragmentComponent source = parentFragment.getSource();
            if (source != null) {
                return Optional3.of(source.getProgressComponent());
            }
        }
        return Optional3.empty();
    }
}
