/*
 * Supplies one act fragment per phrasebook detail to a ViewPager. Each page gets a tag built from
 * its position, and the tag of each fragment the base adapter instantiates is recorded by
 * position.
 */
package com.galneno.ui.phrasebook.player;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galneno.ui.phrasebook.act.PhrasebookActFragment;
import com.galneno.ui.phrasebook.act.PhrasebookDetail;
import com.galneno.ui.phrasebook.SavedFragmentPagerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PhrasebookPagerAdapter
        extends SavedFragmentPagerAdapter {

    private final List<PhrasebookDetail> details;
    /**
     * Maps page position to fragment tag, filled as pages are instantiated; a position
     * instantiated again overwrites its entry.
     */
    private Map<Integer, String> fragmentTags;

    /**
     * Constructor
     *
     * @param fm A {@link n} that will host the fragments used with this adapter.
     */
    public PhrasebookPagerAdapter(FragmentManager fm, List<PhrasebookDetail> details) {
        super(fm);

        fragmentTags = new HashMap<>();
        // The list is kept by reference, so the page count and items follow the caller's list.
        this.details = details;
    }

    @Override
    public int getCount() {
        return details.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The cast requires every fragment the base adapter returns here to be a
        // PhrasebookActFragment, as getItem creates.
        PhrasebookActFragment fragment = (PhrasebookActFragment) super.instantiateItem(container, position);

        //save the appropriate reference depending on position
        fragmentTags.put(Integer.valueOf(position), fragment.getTag());
        return fragment;
    }

    @Override
    public Fragment getItem(int position) {
        // Each fragment is built from the detail at the same index, together with that index.
        return PhrasebookActFragment.newInstance(details.get(position), position);
    }

    @Override
    public String getItemTag(int position) {
        // The tag for position 3 is "phrasebook_fragment3".
        return "phrasebook_fragment" + Integer.toString(position);
    }
}
