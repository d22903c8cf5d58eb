package rosetta;

import com.galneno.course.domain.model.Course;

import rx.functions.Func1;

public final class CourseLessonMapper2 implements Func1 {
    public static final CourseLessonMapper2 INSTANCE = new CourseLessonMapper2();

    private CourseLessonMapper2() {
    }

    /**
     * Untyped Func1: any input that is not a Course fails with ClassCastException.
     */
    @Override
    public final Object call(Object course) {
        return LocalizedStringRepository.getUnitText((Course) course);
    }
}
