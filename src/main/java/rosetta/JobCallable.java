/*
 * Callable that, when run, asks the bound LocalCourseStore to delete the lesson record of the
 * bound Story and returns that call's result.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class JobCallable implements Callable {

    public final LocalCourseStore courseStore;

    public final Story story;

    public JobCallable(LocalCourseStore courseRepository, Story story) {
        this.courseStore = courseRepository;
        this.story = story;
    }

    @Override
    public final Object call() throws Exception {
        return this.courseStore.deleteLessonRecord(this.story);
    }
}
