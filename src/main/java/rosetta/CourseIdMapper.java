/*
 * Maps a course Unit to its id through CourseDataManager.unitIdOf, for use in Rx map steps.
 */
package rosetta;

import rx.functions.Func1;

public final class CourseIdMapper implements Func1 {
    /**
     * Stateless, so the single shared instance can be reused by any stream.
     */
    public static final CourseIdMapper instance = new CourseIdMapper();

    private CourseIdMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return CourseDataManager.unitIdOf((com.galneno.course.domain.model.Unit) obj);
    }
}
