/*
 * Callable that defers calling resolveStoryState on the captured repository with the captured key
 * until call runs. It returns that result and lets any exception propagate to the caller.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class ValueLoader implements Callable {

    public final LearningDataRepository source;

    public final String key;

    @Override
    public final Object call() throws Exception {
        return this.source.resolveStoryState(this.key);
    }

    public ValueLoader(LearningDataRepository source, String key) {
        super();
        this.source = source;
        this.key = key;
    }
}
