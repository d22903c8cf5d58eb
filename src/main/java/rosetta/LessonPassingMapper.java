package rosetta;

import com.galneno.course.domain.model.PathProgress;

import rx.functions.Func1;

public final class LessonPassingMapper implements Func1 {
    public final CourseUnitSource mapper;

    public LessonPassingMapper(final CourseUnitSource courseUnitSource) {
        this.mapper = courseUnitSource;
    }

    /**
     * Raw Func1, so the input must be a PathProgress or the cast throws.
     */
    @Override
    public final Object call(Object obj) {
        return mapper.isPassing((PathProgress) obj);
    }
}
