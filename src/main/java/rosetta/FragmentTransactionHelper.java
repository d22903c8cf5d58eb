/*
 * Implements FragmentNavigator with two helpers: one clears every child of a fragment through its
 * child FragmentManager, the other looks a fragment up by tag and falls back to a factory.
 */
package rosetta;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import rx.functions.Func0;

public final class FragmentTransactionHelper implements FragmentNavigator {
    private static void removeFragment(FragmentTransaction fragmentTransaction, Fragment fragment) {
        fragmentTransaction.remove(fragment);
    }

    /**
     * Removes every child fragment of the given fragment in a single transaction.
     */
    @Override
    public void showFragment(Fragment fragment) {
        // A null fragment is ignored and nothing is committed.
        if (fragment != null) {
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
            // All removals are queued on one transaction, so the single commit applies them
            // together; commit() schedules the work rather than running it at once.
            Stream.of(childFragmentManager.getFragments()).forEach(childFragment -> removeFragment(fragmentTransaction, childFragment));
            fragmentTransaction.commit();
        }
    }

    @Override
    public <T extends Fragment> T getOrCreateFragment(FragmentManager fragmentManager, String tag, Func0<T> factory) {
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        // The factory result is not added to the manager, so later lookups by this tag still miss
        // until the caller adds it.
        if (fragment == null) {
            fragment = factory.call();
        }
        // Unchecked cast: a fragment of another type under this tag fails only where the caller
        // uses it as T.
        return (T) fragment;
    }


}
