package com.galneno.course.domain.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The parsed lesson text payload: its lessons grouped by unit number and lesson number.
 */
public final class LessonIndex {
    private final Map<LessonKey, List<Unit2>> lessons;

    public LessonIndex(Map<LessonKey, List<Unit2>> lessons) {
        this.lessons = lessons;
    }

    /**
     * The lessons stored under the given unit and lesson numbers; empty when there are none.
     */
    public List<Unit2> getLessons(int unitNumber, int lessonCount) {
        List<Unit2> found = lessons.get(new LessonKey(unitNumber, lessonCount));
        return found != null ? found : Collections.<Unit2>emptyList();
    }

    public List<Unit2> getAllLessons() {
        List<Unit2> all = new ArrayList<>();
        for (List<Unit2> group : lessons.values()) {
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
            return 31 * unitNumber + lessonCount;
        }
    }
}
