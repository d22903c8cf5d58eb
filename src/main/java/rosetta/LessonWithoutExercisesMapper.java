/*
 * Stateless singleton mapper: apply casts its input to Lesson and returns
 * CourseTransformer.withoutExercises of it. The private constructor leaves INSTANCE as the only
 * instance.
 */
package rosetta;

import com.galneno.course.domain.model.Lesson;

public final class LessonWithoutExercisesMapper implements ValueMapper4 {
    public static final LessonWithoutExercisesMapper INSTANCE = new LessonWithoutExercisesMapper();

    private LessonWithoutExercisesMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return CourseTransformer.withoutExercises((Lesson) obj);
    }
}
