/*
 * Orders courses by their sortOrder field.
 */
package com.galneno.ui.managedownloads;

import com.galneno.course.domain.model.Course;

import java.util.Comparator;

public final class UnitOrderComparator implements Comparator<Course> {
    @Override
    public int compare(Course lhs, Course rhs) {
        // Ascending order: sortOrder 3 against 5 gives -2, so 3 comes first, and equal values give
        // 0.
        return lhs.sortOrder - rhs.sortOrder;
    }
}
