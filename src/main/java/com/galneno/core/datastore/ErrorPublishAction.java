/*
 * Error callback for the four-argument subscribeSinglePublish, forwarding the throwable to
 * BaseDataStore.onErrorPublish, which frees the key and publishes an ERROR DataState.
 */
package com.galneno.core.datastore;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

public final class ErrorPublishAction implements Action1 {
    public ErrorPublishAction(final BaseDataStore dataStore, final String stateKey,
                              final PublishSubject newStateSubject) {
        this.dataStore = dataStore;
        this.stateKey = stateKey;
        this.newStateSubject = newStateSubject;
    }

    private final BaseDataStore dataStore;
    private final String stateKey;
    private final PublishSubject newStateSubject;

    public final void call(final Object o) {
        // The cast relies on Rx passing only Throwables to error callbacks.
        this.dataStore.onErrorPublish(this.stateKey, this.newStateSubject, (Throwable)o);
    }
}
