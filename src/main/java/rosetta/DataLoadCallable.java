/*
 * Callable that defers loading progress for the stored key until call runs, returning what
 * loadProgress yields and propagating its exceptions.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class DataLoadCallable implements Callable {
    public final CourseContentManager source;
    public final String key;

    public DataLoadCallable(CourseContentManager source, String key) {
        this.source = source;
        this.key = key;
    }

    @Override
    public final Object call() throws Exception {
        return this.source.loadProgress(this.key);
    }
}
