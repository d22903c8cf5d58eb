/*
 * Supplies exactly one page, a new ExtendedLearningFragment, and remembers the instance currently
 * attached so setHidden can pass the hidden state to it.
 */
package com.galneno.ui.extendedlearning;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class ExtendedLearningPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Null between destroyItem and the next instantiateItem; setHidden ignores calls during that
     * time.
     */
    private ExtendedLearningFragment currentFragment;

    public ExtendedLearningPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The reference is cleared here and set again in instantiateItem.
        currentFragment = null;
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return 1;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The cast holds because getItem only ever creates ExtendedLearningFragment.
        currentFragment = (ExtendedLearningFragment) super.instantiateItem(container, position);
        // super.instantiateItem may return a fragment restored by FragmentStatePagerAdapter
        // instead of a new one from getItem, so the reference is taken from its result.
        return currentFragment;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return ExtendedLearningFragment.newInstance();
    }

    public void setHidden(boolean hidden) {
        if (currentFragment != null) {
            currentFragment.onHiddenChanged(hidden);
        }
    }
}
