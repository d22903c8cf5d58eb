/*
 * Error callback for the five-argument subscribeSinglePublish; it forwards the throwable, with the
 * caller's onComplete action, key and subject, to BaseDataStore.onCompletionError.
 */
package com.galneno.core.datastore;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

public final class CompletionErrorPublishAction implements Action1 {
    CompletionErrorPublishAction(final BaseDataStore dataStore, final Action0 onComplete,
                                 final String stateKey, final PublishSubject newStateSubject) {
        this.dataStore = dataStore;
        this.onComplete = onComplete;
        this.stateKey = stateKey;
        this.newStateSubject = newStateSubject;
    }

    private final BaseDataStore dataStore;
    private final Action0 onComplete;
    private final String stateKey;
    private final PublishSubject newStateSubject;

    public final void call(final Object o) {
        // The cast holds because Rx passes only Throwables to error callbacks; onComplete
        // therefore runs on failure only.
        this.dataStore.onCompletionError(this.onComplete, this.stateKey, this.newStateSubject,
                (Throwable)o);
    }
}
