/*
 * Turns a list of courses into CourseDownloadRow objects ordered by sortOrder. UnitMapper builds
 * each row's unit states from the course, the level titles and the download queue.
 */
package com.galneno.ui.managedownloads;

import com.galneno.course.domain.model.Course;
import com.galneno.course.domain.model.DownloadQueue;
import com.galneno.course.domain.model.LevelTitle;
import com.galneno.ui.units.UnitMapper;

import java.util.Collections;
import java.util.List;

import rosetta.CollectorUtils;
import rosetta.Stream;

public final class DefaultCourseRowsBuilder implements CourseRowsBuilder {
    /**
     * Orders courses by ascending sortOrder.
     */
    private final UnitOrderComparator orderComparator = new UnitOrderComparator();
    private final UnitMapper unitBuilder;

    public DefaultCourseRowsBuilder(UnitMapper unitBuilder) {
        this.unitBuilder = unitBuilder;
    }

    private CourseDownloadRow toCourseRow(Course course, List<LevelTitle> levels,
            DownloadQueue state) {
        // Each row takes the course's id and sortOrder, and its units come from the mapper for
        // that one course.
        return new CourseDownloadRow(
                course.id,
                course.sortOrder,
                unitBuilder.toUnitLessons(course, levels, state));
    }

    @Override
    public List<CourseDownloadRow> buildRows(List<Course> courses,
            List<LevelTitle> levels,
            DownloadQueue state) {
        // An empty input returns the shared immutable empty list without sorting or mapping.
        if (courses.isEmpty()) {
            return Collections.emptyList();
        }

        // Sorts the caller's list in place, so the caller sees the new order after the call; the
        // rows come out in the same order.
        Collections.sort(courses, orderComparator);

        return Stream.of(courses)
                .map(course -> toCourseRow(course, levels, state))
                .collect(CollectorUtils.toList());
    }
}
