/*
 * Error callback for subscribeCompletablePublish that delegates to
 * BaseDataStore.onErrorActionPublish, which frees the key, runs onFinished, then publishes a
 * CompletionState carrying the error.
 */
package com.galneno.core.datastore;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

public final class ErrorActionPublishAction implements Action1 {
    ErrorActionPublishAction(final BaseDataStore dataStore, final String stateKey,
                             final Action0 onFinished,
                             final PublishSubject newStateSubject) {
        this.dataStore = dataStore;
        this.stateKey = stateKey;
        this.onFinished = onFinished;
        this.newStateSubject = newStateSubject;
    }

    private final BaseDataStore dataStore;
    private final String stateKey;
    private final Action0 onFinished;
    private final PublishSubject newStateSubject;

    public final void call(final Object o) {
        // Subscribers that join the PublishSubject later will not see this failure.
        this.dataStore.onErrorActionPublish(this.stateKey, this.onFinished, this.newStateSubject,
                (Throwable)o);
    }
    }
