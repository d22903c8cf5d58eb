package rosetta;

import androidx.fragment.app.Fragment;

/**
 * A fragment that shares its component with the fragments it hosts.
 */
public interface SourceProvider {
    FragmentComponent getSource();

    /**
     * The component shared by the fragment's parent, or null without a parent or component. The parent,
     * when present, must implement SourceProvider or the cast throws.
     */
    static FragmentComponent ofParent(Fragment fragment) {
        SourceProvider parentFragment = (SourceProvider) fragment.getParentFragment();
        return parentFragment != null ? parentFragment.getSource() : null;
    }
}
