/*
 * Callable that, when run, passes the stored LessonContent2 request to
 * CourseDataSource.writeLessonContent and returns its result, so the write runs wherever the
 * Callable is submitted.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class DelegatingCallable implements Callable {
    public final CourseDataSource source;
    public final LessonContent2 request;

    public DelegatingCallable(CourseDataSource source, LessonContent2 cachedTranscriptParams) {
        this.source = source;
        this.request = cachedTranscriptParams;
    }

    public final Object call() throws Exception {
        return this.source.writeLessonContent(this.request);
    }
}
