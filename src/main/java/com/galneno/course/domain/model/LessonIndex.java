/*
 * Looks up lesson groups by a unit and lesson number key that is built fresh for each query, and
 * can flatten every group into one list. LessonKey's value equality and hashing let a new key find
 * the stored group.
 */
package com.galneno.course.domain.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The parsed lesson text payload: its lessons grouped by unit number and lesson number.
 */
public final class LessonIndex {
    private final Map<LessonKey, List<LessonIndexEntry>> lessons;

    public LessonIndex(Map<LessonKey, List<LessonIndexEntry>> lessons) {
        this.lessons = lessons;
    }

    /**
     * The lessons stored under the given unit and lesson numbers; empty when there are none.
     */
    public List<LessonIndexEntry> getLessons(int unitNumber, int lessonCount) {
        // A new key per call finds the stored group only because LessonKey compares and hashes the
        // two ints alone.
        List<LessonIndexEntry> found = lessons.get(new LessonKey(unitNumber, lessonCount));
        // A missing key gives the shared immutable empty list, so callers must not add to the
        // result.
        return found != null ? found : Collections.<LessonIndexEntry>emptyList();
    }

    public List<LessonIndexEntry> getAllLessons() {
        // The result is a new list in the map's group iteration order: adding to it leaves the map
        // alone, but the entry objects are shared.
        List<LessonIndexEntry> all = new ArrayList<>();
        for (List<LessonIndexEntry> group : lessons.values()) {
            all.addAll(group);
        }
        return all;
    }

    public static final class LessonKey {
        public final int unitNumber;
        public final int lessonCount;

        public LessonKey(int unitNumber, int lessonCount) {
            this.unitNumber = unitNumber;
            this.lessonCount = lessonCount;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LessonKey)) {
                return false;
            }
            LessonKey other = (LessonKey) o;
            return unitNumber == other.unitNumber && lessonCount == other.lessonCount;
        }

        @Override
        public int hashCode() {
            // For example, unit 2 and lesson 3 hash to 31*2+3 = 65, and so do unit 1 and lesson
            // 34; equals then tells those two keys apart.
            return 31 * unitNumber + lessonCount;
        }
    }
}
