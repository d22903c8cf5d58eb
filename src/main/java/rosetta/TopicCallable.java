package rosetta;

import java.util.concurrent.Callable;

/**
 * Defers getTopic until call(), so the lookup runs on whichever thread executes this Callable.
 */
public final class TopicCallable implements Callable {
    public final DatabaseRepository store;
    public final String key;

    public TopicCallable(DatabaseRepository store, String key) {
        this.store = store;
        this.key = key;
    }

    public final Object call() throws Exception {
        return this.store.getTopic(this.key);
    }
}
