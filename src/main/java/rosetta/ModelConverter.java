/*
 * Rx function that loads a lesson from the course repository for each LessonCacheKey passed to
 * call.
 */
package rosetta;

import rx.functions.Func1;

public final class ModelConverter implements Func1 {
    public final CourseRepository7 courseRepository;

    public ModelConverter(CourseRepository7 courseRepository) {
        this.courseRepository = courseRepository;
    }

    @Override
    public final Object call(Object obj) {
        // Any other argument type fails the cast.
        return this.courseRepository.loadLessonFromSummary((LessonCacheKey) obj);
    }
}
