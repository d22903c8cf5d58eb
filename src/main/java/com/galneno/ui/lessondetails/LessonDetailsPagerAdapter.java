/*
 * Supplies a ViewPager with one LessonDetailsFragment per lesson, created on demand by
 * FragmentStatePagerAdapter from a private list that setLessons replaces as a whole. saveState
 * returns null, so the adapter hands back no saved state. destroyItem sets a flag that stays true
 * and is exposed through isItemDestroyed.
 */
package com.galneno.ui.lessondetails;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import rosetta.LessonPathViewModel;

public final class LessonDetailsPagerAdapter extends FragmentStatePagerAdapter {

    private List<LessonPathViewModel> lessons = new ArrayList<>();
    /**
     * Set on the first page removal and never cleared.
     */
    private boolean itemDestroyed;

    public LessonDetailsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return lessons.size();
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        itemDestroyed = true;
    }

    @Override
    public Fragment getItem(int position) {
        return LessonDetailsFragment.newInstance(lessons.get(position));
    }

    public boolean isItemDestroyed() {
        return itemDestroyed;
    }

    public void setLessons(List<LessonPathViewModel> lessons) {
        // Copies the entries into the adapter's own list; the notify call then makes the pager
        // re-read getCount.
        this.lessons.clear();
        this.lessons.addAll(lessons);
        notifyDataSetChanged();
    }
}
