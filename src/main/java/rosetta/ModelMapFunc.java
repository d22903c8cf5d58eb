/*
 * Rx Func1 that casts each input to ConfigPayload and returns what the held CourseDataConverter's
 * convertCourse gives for it.
 */
package rosetta;

import rx.functions.Func1;

public final class ModelMapFunc implements Func1 {

    public final CourseDataConverter mapper;

    public ModelMapFunc(final CourseDataConverter mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object call(final Object p1) {
        return mapper.convertCourse((ConfigPayload) p1);
    }
}
