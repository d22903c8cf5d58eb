/*
 * Pager adapter that keeps each position's fragment across adapter swaps. Live instances sit in a
 * list indexed by position, and for removed pages two parallel lists hold their saved instance
 * state and tag. instantiateItem reuses a live fragment, or builds a new one and restores saved
 * state when the tag still matches. destroyItem saves that state and removes the fragment. All
 * adds and removes between startUpdate and finishUpdate share one FragmentTransaction, and
 * saveState and restoreState carry the lists through a Bundle.
 */
package com.galneno.ui.phrasebook;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * A non-destructive version of {@link androidx.fragment.app.FragmentStatePagerAdapter}. Will ensure that fragment instances
 * are re-used and do not have to be reloaded when the PagerAdapter is switched out and back in
 * again.
 */
public abstract class SavedFragmentPagerAdapter extends PagerAdapter {

    private static final String TAG = "w";

    private final FragmentManager fragmentManager;
    /**
     * Open transaction of the current update pass, or null between passes.
     */
    private FragmentTransaction currentTransaction = null;
    /**
     * Indexed by position: savedStates.get(i) and savedTags.get(i) describe the fragment last
     * destroyed at position i, and null marks a position with nothing saved.
     */
    private ArrayList<Fragment.SavedState> savedStates = new ArrayList<Fragment.SavedState>();
    /**
     * Live fragment for each position; null marks a slot that is empty or whose fragment was
     * destroyed.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private Fragment currentPrimaryItem = null;
    private ArrayList<String> savedTags = new ArrayList<String>();

    public SavedFragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Return the Fragment associated with a specified position.
     * @param position the position.
     * @return the associated fragment.
     */
    public abstract Fragment getItem(int position);

    /**
     * Get a tag for the {@link Fragment} which is unique for an instance instantiated at a given position.
     * @param position the position.
     * @return the tag of the fragment at that position.
     */
    public abstract String getItemTag(int position);

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;

        // One transaction collects all removes and adds of an update pass; finishUpdate commits
        // it and starts the next pass fresh.
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }

        // Ensure enough space for savedStates list
        while (savedStates.size() <= position) {
            savedStates.add(null);
            savedTags.add(null);
        }

        // State is saved only for added fragments; otherwise null is stored, so a later
        // instantiateItem starts fresh. The tag is recorded so that the state is applied only to a
        // fragment with the same tag.
        savedStates.set(position, fragment.isAdded() ? fragmentManager.saveFragmentInstanceState(fragment) : null);
        savedTags.set(position, fragment.getTag());
        // Clearing the live slot makes the next instantiateItem at this position build a new
        // instance.
        fragments.set(position, null);

        // Remove drops the instance from the FragmentManager; its state was saved above for reuse.
        currentTransaction.remove(fragment);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (currentTransaction != null) {
            currentTransaction.commit();
            currentTransaction = null;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A live fragment at this position is returned unchanged, with no transaction work.
        if (fragments.size() > position) {
            Fragment fragment = fragments.get(position);
            if (fragment != null) {
                return fragment;
            }
        }

        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }

        Fragment fragment = getItem(position);
        String tag = getItemTag(position);

        // Saved state is applied only when the new tag equals the stored one. If position 2 was
        // destroyed with tag "b" and getItemTag(2) now returns "c", the new fragment starts
        // without state. TextUtils.equals treats two nulls as equal.
        if (savedStates.size() > position && TextUtils.equals(tag, savedTags.get(position))) {
            Fragment.SavedState savedState = savedStates.get(position);
            if (savedState != null) {
                fragment.setInitialSavedState(savedState);
            }
        }

        while (fragments.size() <= position) {
            fragments.add(null);
        }

        // New pages start with menu and user hint off; setPrimaryItem turns them on for the
        // current page.
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);
        fragments.set(position, fragment);

        // Uses the container's id, which startUpdate requires to be set.
        currentTransaction.add(container.getId(), fragment, tag);

        return fragment;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        if (state != null) {
            Bundle bundle = (Bundle) state;
            bundle.setClassLoader(loader);
            Parcelable[] parcelables = bundle.getParcelableArray("states");
            savedStates.clear();
            fragments.clear();

            ArrayList<String> savedTagsRestored = bundle.getStringArrayList("tags");
            if (savedTagsRestored != null) {
                savedTags = savedTagsRestored;
            } else {
                savedTags.clear();
            }

            if (parcelables != null) {
                for(int i=0 ; i<parcelables.length ; i++) {
                    savedStates.add((Fragment.SavedState) parcelables[i]);
                }
            }

            Iterable<String> keys = bundle.keySet();
            // If the FragmentManager holds no fragments, only states and tags are restored, and
            // instantiateItem rebuilds every page.
            if (fragmentManager.getFragments().isEmpty()) {
                return;
            }

            for (String key : keys) {
                // Live fragments are stored under "f" plus their position, so key "f3" goes to
                // slot 3. The "states" and "tags" keys do not start with "f" and are skipped.
                if (key.startsWith("f")) {
                    int index = Integer.parseInt(key.substring(1));
                    Fragment fragment = fragmentManager.getFragment(bundle, key);
                    if (fragment != null) {
                        while (fragments.size() <= index) {
                            fragments.add(null);
                        }
                        fragment.setMenuVisibility(false);
                        fragments.set(index, fragment);
                    } else {
                        Log.w(TAG, "Bad fragment at key " + key);
                    }
                }
            }
        }
    }

    @Override
    public Parcelable saveState() {
        Bundle bundle = null;

        // States and tags are written only when some page has been destroyed. The bundle stays
        // null, and null is returned, when there is neither a saved state nor an added fragment.
        if (savedStates.size() > 0) {
            bundle = new Bundle();
            Fragment.SavedState[] states = new Fragment.SavedState[savedStates.size()];
            savedStates.toArray(states);
            bundle.putParcelableArray("states", states);
            bundle.putStringArrayList("tags", savedTags);
        }

        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);

            if (fragment != null && fragment.isAdded()) {
                if (bundle == null) {
                    bundle = new Bundle();
                }
                // This key format is what restoreState parses back.
                String key = "f" + i;
                fragmentManager.putFragment(bundle, key, fragment);
            }
        }

        return bundle;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;

        // Passing the same fragment again does nothing; otherwise the old primary loses its menu
        // and hint before the new one gains them.
        if (fragment != currentPrimaryItem) {
            if (currentPrimaryItem != null) {
                currentPrimaryItem.setMenuVisibility(false);
                currentPrimaryItem.setUserVisibleHint(false);
            }

            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }

            currentPrimaryItem = fragment;
        }
    }

    @Override
    public void startUpdate(ViewGroup container) {
        // Fragments are added by container id, so a container without one is rejected before any
        // update pass.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
