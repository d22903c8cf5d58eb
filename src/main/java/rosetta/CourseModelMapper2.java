package rosetta;

import com.galneno.course.domain.model.Lesson;

public final class CourseModelMapper2 implements ValueMapper4 {
    public static final CourseModelMapper2 INSTANCE = new CourseModelMapper2();

    private CourseModelMapper2() {
    }

    @Override // rosetta.ValueMapper4
    public final Object apply(Object lesson) {
        return CourseTransformer.exerciseStream((Lesson) lesson);
    }
}
