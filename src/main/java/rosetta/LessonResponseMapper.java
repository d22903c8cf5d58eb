package rosetta;

import rx.functions.Func1;

/**
 * Casts each item to LessonResponse and converts it with mapper; other types throw ClassCastException.
 */
public final class LessonResponseMapper implements Func1 {
    public final CourseDataConverter mapper;

    public LessonResponseMapper(CourseDataConverter mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object call(Object value) {
        return mapper.convertUnit((LessonResponse) value);
    }
}
