/*
 * Declares a fragment display call and a tag-keyed lookup that takes a Func0 factory for building
 * the fragment.
 */
package rosetta;

import androidx.fragment.app.Fragment;

import rx.functions.Func0;

public interface FragmentNavigator {
    void showFragment(Fragment fragment);

    <T extends Fragment> T getOrCreateFragment(androidx.fragment.app.FragmentManager fragmentManager, String tag, Func0<T> factory);
}
