package com.galneno.course.domain.model;

import java.util.List;

/**
 * The items of a course's content, read by index range (CourseDataManager.itemsInRange).
 */
public final class CourseContent {
    public final List<?> items;

    public CourseContent(List<?> items) {
        this.items = items;
    }

    /** The items from start inclusive to end exclusive. */
    public List<?> getRange(int start, int end) {
        return items.subList(start, end);
    }
}
