package rosetta;

import java.util.concurrent.Callable;

/**
 * Defers getTopicMeta until call(); the three keys are handed on in the order received.
 */
public final class TopicMetaCallable implements Callable {
    public final DatabaseRepository store;
    public final String first;
    public final String second;
    public final String third;

    public TopicMetaCallable(DatabaseRepository store, String first, String second, String third) {
        this.store = store;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final Object call() throws Exception {
        return this.store.getTopicMeta(this.first, this.second, this.third);
    }
}
