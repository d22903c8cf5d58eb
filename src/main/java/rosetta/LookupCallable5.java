package rosetta;

import java.util.concurrent.Callable;

/**
 * Defers getTopicsByGuid until call(), so the lookup runs on whichever thread executes this
 * Callable.
 */
public final class LookupCallable5 implements Callable {
    public final DatabaseRepository store;
    public final String key;

    public LookupCallable5(DatabaseRepository store, String key) {
        this.store = store;
        this.key = key;
    }

    public final Object call() throws Exception {
        return this.store.getTopicsByGuid(this.key);
    }
}
