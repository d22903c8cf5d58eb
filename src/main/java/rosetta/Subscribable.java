package rosetta;

import rx.functions.Action1;

public interface Subscribable {
    /**
     * The callback receives the activity's HomeScreenLoader; threading and timing are up to the
     * implementation.
     */
    void subscribe(Action1<HomeScreenLoader> callback);
}
