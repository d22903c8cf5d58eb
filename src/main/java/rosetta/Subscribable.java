package rosetta;

import rx.functions.Action1;

public interface Subscribable {
    /**
     * The callback receives SubscriptionEvent values; threading and timing are up to the
     * implementation.
     */
    void subscribe(Action1<SubscriptionEvent> callback);
}
