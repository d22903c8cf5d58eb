/*
 * Error callback for subscribeSingleValidated, forwarding to BaseDataStore.onErrorState, which
 * frees the key and replaces the BehaviorSubject's state with an ERROR DataState.
 */
package com.galneno.core.datastore;

import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

public final class ErrorStateAction implements Action1 {
    ErrorStateAction(final BaseDataStore dataStore, final String stateKey,
                     final BehaviorSubject newStateSubject) {
        this.dataStore = dataStore;
        this.stateKey = stateKey;
        this.newStateSubject = newStateSubject;
    }

    private final BaseDataStore dataStore;
    private final String stateKey;
    private final BehaviorSubject newStateSubject;

    public final void call(final Object o) {
        this.dataStore.onErrorState(this.stateKey, this.newStateSubject, (Throwable)o);
    }
}
