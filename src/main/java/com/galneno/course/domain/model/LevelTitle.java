/*
 * Pairs two strings as a value key: equals and hashCode use both through Objects, so either may be
 * null, and two instances holding the same pair act as one key in a map or set.
 */
package com.galneno.course.domain.model;

import java.util.Objects;

/**
 * Names one unit of one course: level holds the unit id and title the course id.
 */
public final class LevelTitle {
    public final String level;
    public final String title;

    public LevelTitle(String level, String title) {
        this.level = level;
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LevelTitle other = (LevelTitle) o;
        return Objects.equals(level, other.level) && Objects.equals(title, other.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(level, title);
    }

    @Override
    public String toString() {
        // Labels level as unitId and title as courseId, so log output shows what each string
        // holds.
        return "LevelTitle(unitId=" + level + ", courseId=" + title + ")";
    }
}
