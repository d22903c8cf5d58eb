/*
 * Error callback for subscribeObservablePublish; it forwards to BaseDataStore.onErrorStatePublish,
 * which frees the key and publishes an ERROR DataState.
 */
package com.galneno.core.datastore;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

public final class ErrorPublishStateAction implements Action1 {
  ErrorPublishStateAction(final BaseDataStore dataStore, final String stateKey,
   final PublishSubject newStateSubject) {
    this.dataStore = dataStore;
    this.stateKey = stateKey;
    this.newStateSubject = newStateSubject;
    }

    private final BaseDataStore dataStore;

    private final String stateKey;

    private final PublishSubject newStateSubject;

    public final void call(final Object o) {
        // Afterwards the key is free, so the same subscribeObservablePublish call can start the
        // source again.
        this.dataStore.onErrorStatePublish(this.stateKey, this.newStateSubject,
        (Throwable)o);
    }
}
