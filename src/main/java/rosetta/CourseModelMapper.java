/*
 * A stateless singleton mapper that casts each input to Course and returns
 * CourseTransformer.getUnitEntries for it.
 */
package rosetta;

import com.galneno.course.domain.model.Course;

public final class CourseModelMapper implements ValueMapper4 {
    public static final CourseModelMapper INSTANCE = new CourseModelMapper();

    private CourseModelMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return CourseTransformer.getUnitEntries((Course) obj);
    }
}
