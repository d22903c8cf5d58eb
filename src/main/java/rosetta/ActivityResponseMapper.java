package rosetta;

import rx.functions.Func1;

/**
 * The cast makes any value that is not an ActivityResponse fail with ClassCastException.
 */
public final class ActivityResponseMapper implements Func1 {
    public final CourseDataConverter mapper;

    public ActivityResponseMapper(CourseDataConverter courseDataConverter) {
        this.mapper = courseDataConverter;
    }

    @Override
    public final Object call(Object value) {
        return this.mapper.convertActivity((ActivityResponse) value);
    }
}
