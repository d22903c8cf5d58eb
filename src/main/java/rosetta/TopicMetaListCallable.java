package rosetta;

import java.util.concurrent.Callable;

/**
 * Defers getItemsByTopic until call(); the two keys are handed on in the order received.
 */
public final class TopicMetaListCallable implements Callable {
    public final DatabaseRepository store;
    public final String first;
    public final String second;

    public TopicMetaListCallable(DatabaseRepository store, String first, String second) {
        this.store = store;
        this.first = first;
        this.second = second;
    }

    public final Object call() throws Exception {
        return this.store.getItemsByTopic(this.first, this.second);
    }
}
