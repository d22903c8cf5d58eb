/*
 * Adapts a three-argument RxJava combine callback to CourseRepository6.combineResults, bound to
 * one repository.
 */
package rosetta;

import rx.functions.Func3;

public final class CourseSectionCombiner implements Func3 {

    public final CourseRepository6 presenter;

    public CourseSectionCombiner(CourseRepository6 courseRepository6) {
        this.presenter = courseRepository6;
    }

    @Override
    public final Object call(Object object, Object object2, Object object3) {
        // Arguments are cast in a fixed order, so a different order throws ClassCastException.
        return CourseRepository6.combineResults(presenter, (TextBundle) object, (ActRecord) object2, (Boolean) object3);
    }
}
