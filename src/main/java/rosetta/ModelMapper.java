/*
 * Stateless singleton mapper that casts each input to Lesson and returns
 * CourseTransformer.exercisesOf for it.
 */
package rosetta;

import com.galneno.course.domain.model.Lesson;

public final class ModelMapper implements ValueMapper4 {
    public static final ModelMapper INSTANCE;

    static {
        INSTANCE = new ModelMapper();
    }

    private ModelMapper() {
    }

    @Override
    public final Object apply(final Object o) {
        return CourseTransformer.exercisesOf((Lesson)o);
    }
}
