/*
 * Holds a lesson's position and lesson count, plus a shared comparator that orders items by
 * ascending position; the constructor keeps only those two values.
 */
package com.galneno.ui.audioonly;

import java.util.Comparator;

/**
 * Encapsulates information about a lesson within a step.
 */
public final class LessonItem {

    public static final LessonItemPositionComparator BY_POSITION =
            new LessonItemPositionComparator();

    public final int position;
    public final int lessonCount;

    public LessonItem(final int position,
                      final boolean unlocked,
                      final String title,
                      final int lessonCount) {
        this.position = position;
        this.lessonCount = lessonCount;
    }

    /**
     * Used for sorting items by increasing position.
     */
    static final class LessonItemPositionComparator implements Comparator<LessonItem> {

        /**
         * The private constructor leaves BY_POSITION as the only instance.
         */
        private LessonItemPositionComparator() {
        }

        @Override
        public int compare(final LessonItem itemA, final LessonItem itemB) {
            // Negative when A comes first, so positions 2 and 5 give -3.
            return itemA.position - itemB.position;
        }
    }
}
