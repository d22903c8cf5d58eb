package rosetta;

import com.galneno.course.domain.model.Lesson;

/**
 * Stateless singleton; any input that is not a Lesson throws ClassCastException.
 */
public final class CourseMapper5 implements ValueMapper4 {
    public static final CourseMapper5 INSTANCE = new CourseMapper5();

    private CourseMapper5() {
    }

    @Override
    public final Object apply(Object obj) {
        return CourseTransformer.withoutExercises((Lesson) obj);
    }
}
