/*
 * Wraps one deferred call to the repository's removeItem for a single AudioLessonProgress, so
 * whoever runs this Callable gets removeItem's result, or its exception, from call().
 */
package rosetta;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final ContentRepository4 repository;
    public final AudioLessonProgress progress;

    public QueryCallable(ContentRepository4 contentRepository4, AudioLessonProgress audioLessonProgress) {
        this.repository = contentRepository4;
        this.progress = audioLessonProgress;
    }

    @Override
    public final Object call() throws Exception {
        return this.repository.removeItem(this.progress);
    }
}
