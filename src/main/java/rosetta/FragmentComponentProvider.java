/*
 * Contract for obtaining a FragmentComponent for a given androidx Fragment.
 */
package rosetta;

import androidx.fragment.app.Fragment;

public interface FragmentComponentProvider {
    FragmentComponent getComponent(Fragment fragment);
}
