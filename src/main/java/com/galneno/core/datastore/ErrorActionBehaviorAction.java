/*
 * Error callback for subscribeCompletable that passes the throwable, key, onFinished action and
 * BehaviorSubject to BaseDataStore.onErrorAction, which emits a CompletionState holding the error.
 */
package com.galneno.core.datastore;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

public final class ErrorActionBehaviorAction implements Action1 {

  ErrorActionBehaviorAction(final BaseDataStore dataStore, final String stateKey,
     final Action0 onFinished,
    final BehaviorSubject newStateSubject) {
    this.dataStore = dataStore;
    this.stateKey = stateKey;
    this.onFinished = onFinished;
    this.newStateSubject = newStateSubject;
    }

    private final BaseDataStore dataStore;

    private final String stateKey;

    private final Action0 onFinished;

    private final BehaviorSubject newStateSubject;

    public final void call(final Object o) {
        // The cast is sound because this object is registered only as an error callback.
        this.dataStore.onErrorAction(this.stateKey, this.onFinished, this.newStateSubject,
        (Throwable)o);
    }
}
