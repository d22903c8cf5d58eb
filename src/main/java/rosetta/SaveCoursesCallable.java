/*
 * Defers LocalCourseStore.deleteLessons on the captured story list until call(), which runs it on
 * the calling thread and returns its result.
 */
package rosetta;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Saves the captured stories through LocalCourseStore.deleteLessons when called.
 */
public final class SaveCoursesCallable implements Callable {
    public final LocalCourseStore store;
    public final List<Story> courses;

    public SaveCoursesCallable(LocalCourseStore store, List<Story> courses) {
        this.store = store;
        this.courses = courses;
    }

    @Override
    public final Object call() throws Exception {
        return this.store.deleteLessons(this.courses);
    }
}
