/*
 * An Rx function that applies the stored BoolLongPair to each emitted LessonSettings through
 * CourseRepository6.applyFilter and returns the result.
 */
package rosetta;

import rx.functions.Func1;

public final class PairMapper implements Func1 {
    public final CourseRepository6 repository;
    public final BoolLongPair filter;

    public PairMapper(CourseRepository6 courseRepository6, BoolLongPair boolLongPair) {
        this.repository = courseRepository6;
        this.filter = boolLongPair;
    }

    @Override
    public final Object call(Object obj) {
        return this.repository.applyFilter(this.filter, (LessonSettings) obj);
    }
}
