/*
 * Checks whether a position appears among the loaded segments. execute loads the course segment
 * list, and SessionLoadMapper receives it together with the requested UnitPosition. A segment
 * matches when its start equals the row and its length equals the column.
 */
package com.galneno.domain.interactor;

import java.util.List;

import com.galneno.course.domain.model.Segment;

import rosetta.Stream;
import rosetta.CourseListLoader;

import rx.Single;

public final class CourseItemMatcher implements SingleUseCase<CourseItemMatcher.UnitPosition, Boolean> {
    private final CourseListLoader unitRepository;

    public static final class UnitPosition {
        public final int row;
        public final int column;

        public UnitPosition(int i, int i2) {
            this.row = i;
            this.column = i2;
        }
    }

    public CourseItemMatcher(CourseListLoader segmentRepository) {
        this.unitRepository = segmentRepository;
    }

    /**
     * anyMatch stops at the first matching segment, and an empty list gives false.
     */
    private boolean containsPosition(List<Segment> list, int i, int i2) {
        return Stream.of(list).anyMatch(new UnitMatchPredicate(i, i2));
    }

    /**
     * For example, row 2 and column 4 match a segment with start 2 and length 4, but not one with
     * start 2 and length 3.
     */
    static boolean isAtPosition(int row, int column, Segment segment) {
        return segment.start == row && segment.length == column;
    }

    @Override
    public Single<Boolean> execute(UnitPosition unitPosition) {
        return this.unitRepository.loadCourses().map(new SessionLoadMapper(this, unitPosition));
    }

    public Boolean matchesPosition(UnitPosition unitPosition, List list) {
        return Boolean.valueOf(containsPosition(list, unitPosition.row, unitPosition.column));
    }
}
