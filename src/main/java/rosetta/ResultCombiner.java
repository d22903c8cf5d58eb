/*
 * Binds a CourseDataManager and a CourseRequest so that each combine call loads an activity for a
 * LessonItem and an ActivityContext.
 */
package rosetta;

public final class ResultCombiner implements Combiner {
    public final CourseDataManager courseDataManager;
    public final CourseRequest courseRequest;

    public ResultCombiner(CourseDataManager courseDataManager, CourseRequest courseRequest) {
        this.courseDataManager = courseDataManager;
        this.courseRequest = courseRequest;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // The argument order is fixed: the first must be a LessonItem and the second an
        // ActivityContext, or a cast throws ClassCastException.
        return this.courseDataManager.loadActivity(this.courseRequest, (LessonItem) obj, (ActivityContext) obj2);
    }
}
