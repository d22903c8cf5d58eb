/*
 * Error callback for the five-argument subscribeObservable; it hands the throwable, key, callback
 * and subject to BaseDataStore.onErrorActionState, which emits an ERROR DataState.
 */
package com.galneno.core.datastore;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

public final class ErrorActionBehaviorStateAction implements Action1 {
    ErrorActionBehaviorStateAction(final BaseDataStore dataStore, final String stateKey,
    final Action0 onComplete,
    final BehaviorSubject newStateSubject) {
    this.dataStore = dataStore;
    this.stateKey = stateKey;
    this.onComplete = onComplete;
    this.newStateSubject = newStateSubject;
    }

    private final BaseDataStore dataStore;

    private final String stateKey;

    /**
     * Holds the onFinished action that subscribeObservable passes, despite the field name.
     */
    private final Action0 onComplete;

    private final BehaviorSubject newStateSubject;

    public final void call(final Object o) {
        this.dataStore.onErrorActionState(this.stateKey, this.onComplete,
        this.newStateSubject, (Throwable)o);
        }
}
