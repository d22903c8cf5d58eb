/*
 * Defers a getTopicsByGuid lookup on the stored repository with the stored key until call() runs.
 * Any exception from the lookup propagates out of call().
 */
package rosetta;

import java.util.concurrent.Callable;

public final class TopicsByGuidCallable implements Callable {
    public final DatabaseRepository store;
    public final String key;

    public TopicsByGuidCallable(DatabaseRepository store, String key) {
        this.store = store;
        this.key = key;
    }

    public final Object call() throws Exception {
        return this.store.getTopicsByGuid(this.key);
    }
}
