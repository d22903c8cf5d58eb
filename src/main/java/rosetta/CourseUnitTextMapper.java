/*
 * Stateless Rx mapping function that casts its input to a Course and returns that course's unit
 * text from LocalizedStringRepository; an input of any other type fails the cast.
 */
package rosetta;

import com.galneno.course.domain.model.Course;

import rx.functions.Func1;

public final class CourseUnitTextMapper implements Func1 {
    public static final CourseUnitTextMapper INSTANCE = new CourseUnitTextMapper();

    private CourseUnitTextMapper() {
    }

    @Override
    public final Object call(Object course) {
        return LocalizedStringRepository.getUnitText((Course) course);
    }
}
