/*
 * Defers LocalCourseStore.getLessonByIds until call(), so the store is read on whichever thread
 * runs the Callable, using the three ids captured at construction.
 */
package rosetta;

import java.util.concurrent.Callable;

/**
 * Reads one unit progress through LocalCourseStore.getLessonByIds when called.
 */
public final class ProgressSummaryCallable implements Callable {
    public final LocalCourseStore store;
    public final String languageId;
    public final String courseId;
    public final String lessonId;

    public ProgressSummaryCallable(LocalCourseStore store, String languageId, String courseId, String lessonId) {
        this.store = store;
        this.languageId = languageId;
        this.courseId = courseId;
        this.lessonId = lessonId;
    }

    @Override
    public final Object call() throws Exception {
        // Any exception the store throws propagates out of call(), which declares Exception.
        return this.store.getLessonByIds(this.languageId, this.courseId, this.lessonId);
    }
}
