/*
 * Adapts CourseTransformer.mapUnitFor into a ValueMapper4, casting each input to Unit; any other
 * non-null type throws ClassCastException.
 */
package rosetta;

public final class CourseLessonMapper implements ValueMapper4 {
    public final CourseTransformer courseService;

    public CourseLessonMapper(CourseTransformer courseTransformer) {
        this.courseService = courseTransformer;
    }

    @Override
    public final Object apply(Object obj) {
        return CourseTransformer.mapUnitFor(this.courseService, (com.galneno.course.domain.model.Unit) obj);
    }
}
