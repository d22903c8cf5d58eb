/*
 * Maps one Exercise within a fixed Lesson by passing both to ItemSequenceSelector.mapExercise.
 */
package rosetta;

public final class LessonMapper implements ValueMapper4 {
    public final com.galneno.course.domain.model.Lesson model;

    public LessonMapper(com.galneno.course.domain.model.Lesson model) {
        this.model = model;
    }

    @Override
    public final Object apply(Object minItemsPerSubunit) {
        // The input is cast to Exercise, so any other type throws ClassCastException.
        return ItemSequenceSelector.mapExercise(this.model, (com.galneno.course.domain.model.Exercise) minItemsPerSubunit);
    }
}
