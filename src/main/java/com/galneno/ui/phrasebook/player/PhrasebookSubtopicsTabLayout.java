/*
 * Shows one tab per subtopic and keeps those tabs and a ViewPager in step. Subtopic page counts
 * are turned into consecutive page ranges. Selecting a tab moves the pager to the first page of
 * its range. A page change selects the tab of the range holding that page and marks that tab index
 * with the tracker. setSubtopics must come before setViewPager, because the listeners capture the
 * current range list.
 */
package com.galneno.ui.phrasebook.player;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.galneno.application.GalneNoApplication;
import com.galneno.ui.phrasebook.overview.PhrasebookTopicSummary;
import com.galneno.ui.phrasebook.PhrasebookTracker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.google.android.material.tabs.TabLayout;
import rosetta.Stream;

public final class PhrasebookSubtopicsTabLayout extends TabLayout {

    /**
     * Filled by the application component during construction.
     */
    @Inject
    PhrasebookTracker presenter;

    private List<SubtopicRange> subtopics;
    private SubtopicPageChangeListener pageListener;

    public PhrasebookSubtopicsTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        injectDependencies(context);
    }

    /**
     * Tabs follow the order of the range list, so each tab index equals its range's list index,
     * which the tab listener relies on.
     */
    private void addTabs() {
        Stream.of(subtopics) //
                .map(subtopic -> newTab().setText(subtopic.title)) //
                .forEach(this::addTab);
    }

    private void injectDependencies(Context context) {
        ((GalneNoApplication) context.getApplicationContext()) //
                .getAppComponent() //
                .injectPhrasebookSubtopicsTabLayout(this);
    }

    private void refreshTabs() {
        removeAllTabs();
        addTabs();
    }

    /**
     * Ranges are consecutive and inclusive: counts of 3 and 2 give pages 0 to 2 and 3 to 4. A
     * count of 0 gives a last page below the first page, so that range contains no page.
     */
    private List<SubtopicRange> toSubtopicRanges(List<PhrasebookTopicSummary> subtopics) {
        List<SubtopicRange> subtopicRanges = new ArrayList<>(subtopics.size());

        int firstPage = 0;
        for (PhrasebookTopicSummary subtopic : subtopics) {
            int lastPage = firstPage + subtopic.count;

            subtopicRanges.add(new SubtopicRange(subtopic.label, subtopic.index, firstPage, lastPage - 1));

            firstPage = lastPage;
        }

        return subtopicRanges;
    }

    /**
     * Listeners already attached keep the list they were given, so setViewPager has to run again
     * after this.
     */
    public void setSubtopics(List<PhrasebookTopicSummary> subtopics) {
        this.subtopics = toSubtopicRanges(subtopics);

        refreshTabs();
    }

    public void setViewPager(ViewPager viewPager) {
        // All tab listeners and the previous page listener are removed before new ones are added,
        // so repeated calls do not stack duplicates.
        clearOnTabSelectedListeners();

        viewPager.removeOnPageChangeListener(pageListener);

        pageListener = new SubtopicPageChangeListener(this, subtopics, presenter);

        viewPager.addOnPageChangeListener(pageListener);

        addOnTabSelectedListener(new SubtopicTabSelectedListener(viewPager, subtopics));
    }

    private static final class SubtopicRange {

        public final String title;
        /**
         * Holds the subtopic's index; the page listener passes it on as the tab position to
         * select.
         */
        public final int id;

        private final int firstPage;
        private final int lastPage;

        public SubtopicRange(String title, int id, int firstPage, int lastPage) {
            this.title = title;
            this.id = id;
            this.firstPage = firstPage;
            this.lastPage = lastPage;
        }

        boolean contains(int page) {
            return page >= firstPage && page <= lastPage;
        }

        boolean isLastPage(int page) {
            return page == lastPage;
        }
    }

    private static final class SubtopicTabSelectedListener implements TabLayout.OnTabSelectedListener {

        /**
         * A weak reference, so the listener does not keep the pager alive; once the pager is gone,
         * tab selection does nothing.
         */
        private final WeakReference<ViewPager> viewPagerReference;
        private final List<SubtopicRange> subtopics;

        public SubtopicTabSelectedListener(ViewPager viewPager, List<SubtopicRange> subtopics) {
            viewPagerReference = new WeakReference<>(viewPager);
            this.subtopics = subtopics;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            ViewPager viewPager = viewPagerReference.get();
            if (viewPager != null) {
                int position = viewPager.getCurrentItem();

                // Tab position maps directly to the index in the range list.
                SubtopicRange subtopic = subtopics.get(tab.getPosition());
                // do not jump back to the first page when the pager already shows the last page of the subtopic
                if (position != subtopic.lastPage) {
                    viewPager.setCurrentItem(subtopic.firstPage, true);
                }
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }

    private static final class SubtopicPageChangeListener extends TabLayout.TabLayoutOnPageChangeListener {

        private final List<SubtopicRange> subtopics;
        private final PhrasebookTracker tracker;

        private final PageTracker pageTracker;

        public SubtopicPageChangeListener(TabLayout tabLayout, List<SubtopicRange> subtopics,
                                          PhrasebookTracker tracker) {
            super(tabLayout);
            this.subtopics = subtopics;
            this.tracker = tracker;
            pageTracker = new PageTracker();
        }

        /**
         * Returns the id of the first range holding the position, or 0 if none does. With ranges
         * 0-2 and 3-4, page 3 yields the second range's id.
         */
        private int subtopicStartPage(int position) {
            return Stream.of(subtopics) //
                    .filter(subtopic -> subtopic.contains(position)) //
                    .findFirst().map(subtopic -> subtopic.id) //
                    .orElse(0);
        }

        /**
         * True when the page is the last page of any range.
         */
        private boolean isSubtopicEnd(int page) {
            return Stream.of(subtopics).anyMatch(subtopic -> subtopic.isLastPage(page));
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Scrolls are forwarded only from the last page of a range, and only when the latest
            // selection moved by at most one page; they are forwarded as that range's tab. All
            // other scrolls are ignored, so the indicator stays on the current tab.
            if (isSubtopicEnd(position) && pageTracker.getPositionDelta() <= 1) {
                super.onPageScrolled(subtopicStartPage(position), positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // The jump size is updated first, because onPageScrolled reads it.
            pageTracker.update(position);

            int page = subtopicStartPage(position);
            // Selects the tab of the page's range, then marks that tab index as completed with the
            // tracker.
            super.onPageSelected(page);
            tracker.markCompleted(page);
        }

        /**
         * Remembers the last selected page and how far the latest selection jumped. Both start at
         * 0, so a first selection of page 5 records a delta of 5.
         */
        private static class PageTracker {

            private int lastPosition;
            private int positionDelta;

            public int getPositionDelta() {
                return positionDelta;
            }

            public void update(int position) {
                positionDelta = Math.abs(lastPosition - position);
                lastPosition = position;
            }

        }

    }

}
