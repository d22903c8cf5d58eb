/*
 * Supplies view pager pages: an optional intro page at position 0, followed by one LevelFragment
 * per entry of a SparseIntArray of unit indices. setUnitData sets the page source and refreshes
 * the pager, and until it is called the count is 0. Each intro page gets the continue listener
 * held when it is created.
 */
package com.galneno.ui.units;

import android.util.SparseIntArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galneno.ui.units.levelintro.LevelIntroFragment;

/**
 * Adapter for providing {@link LevelFragment} pages as needed.
 */
public final class LevelPagerAdapter extends FragmentStatePagerAdapter {
    private int unitCount;
    private SparseIntArray unitIndices;
    private boolean hasIntro;
    private LevelIntroFragment.ContinueListener introStep;

    public LevelPagerAdapter(final FragmentManager fm) {
        super(fm);
        // Starts with a no-op listener so an intro page never receives null.
        introStep = LevelIntroFragment.ContinueListener.noOp;
    }

    @Override
    public int getCount() {
        // The intro adds an extra page when there are units
        return unitCount + ((hasIntro && unitCount > 0) ? 1 : 0);
    }

    @Override
    public Fragment getItem(final int position) {
        final int offset = hasIntro ? 1 : 0;
        if (offset != 0 && position == 0) {
            final LevelIntroFragment fragment = LevelIntroFragment.newInstance();
            fragment.setContinueListener(introStep);
            return fragment;
        }
        // With the intro, positions shift by one. Indices {0:5, 1:7} give three pages, and
        // position 2 reads key 1 to create a LevelFragment for 7. SparseIntArray.get returns 0 for
        // a missing key.
        return LevelFragment.newInstance(unitIndices.get(position - offset));
    }

    public void setIntroStep(final LevelIntroFragment.ContinueListener introStep) {
        this.introStep = introStep;
    }

    public void setUnitData(final SparseIntArray unitIndices, final boolean hasIntro) {
        this.hasIntro = hasIntro;
        this.unitIndices = unitIndices;
        this.unitCount = unitIndices.size();
        notifyDataSetChanged();
    }
}
