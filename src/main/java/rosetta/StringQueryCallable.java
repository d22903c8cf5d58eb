/*
 * Callable that, when run, looks up lessons for the stored query string through
 * LocalCourseStore.getLessonListByUnit and returns that result unchanged.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class StringQueryCallable implements Callable {
    public final LocalCourseStore service;
    public final String name;

    public StringQueryCallable(LocalCourseStore localCourseStore, String titleLessonQuery) {
        this.service = localCourseStore;
        this.name = titleLessonQuery;
    }

    public final Object call() throws Exception {
        return this.service.getLessonListByUnit(this.name);
    }
}
