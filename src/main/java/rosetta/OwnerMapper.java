/*
 * Rx Func1 that converts each emitted CoursePreference with CourseDataConverter.convertLessonItem
 * and emits the result.
 */
package rosetta;

import rx.functions.Func1;

public final class OwnerMapper implements Func1 {
    public final CourseDataConverter owner;

    public OwnerMapper(CourseDataConverter courseDataConverter) {
        owner = courseDataConverter;
    }

    @Override
    public final Object call(Object obj) {
        return owner.convertLessonItem((CoursePreference) obj);
    }
}
