/*
 * Stateless singleton mapper that casts each value it gets to a Lesson and returns that lesson's
 * exercise stream from CourseTransformer; a value that is not a Lesson throws ClassCastException.
 */
package rosetta;

import com.galneno.course.domain.model.Lesson;

public final class ExerciseStreamMapper implements ValueMapper4 {
    public static final ExerciseStreamMapper INSTANCE = new ExerciseStreamMapper();

    private ExerciseStreamMapper() {
    }

    @Override // rosetta.ValueMapper4
    public final Object apply(Object lesson) {
        return CourseTransformer.exerciseStream((Lesson) lesson);
    }
}
