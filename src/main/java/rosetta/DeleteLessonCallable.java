/*
 * Defers a lesson deletion: call() asks the held CourseDataAccess to delete the lesson for the
 * stored ConfigResponse and returns that call's result, so the work runs on whatever executes the
 * Callable.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class DeleteLessonCallable implements Callable {
    public final CourseDataAccess dataAccess;
    public final ConfigResponse config;

    public DeleteLessonCallable(CourseDataAccess courseDataAccess, ConfigResponse configResponse) {
        this.dataAccess = courseDataAccess;
        this.config = configResponse;
    }

    @Override
    public final Object call() throws Exception {
        return this.dataAccess.deleteLesson(this.config);
    }
}
