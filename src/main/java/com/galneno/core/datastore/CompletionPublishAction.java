/*
 * Completion callback for subscribeCompletablePublish: runs the caller's action, then publishes
 * the shared success CompletionState.
 */
package com.galneno.core.datastore;

import rx.functions.Action0;
import rx.subjects.PublishSubject;

final class CompletionPublishAction implements Action0 {

    CompletionPublishAction(
            final Action0 action,
            final PublishSubject<BaseDataStore.CompletionState> dataStateSubject
    ) {
        this.action = action;
        this.dataStateSubject = dataStateSubject;
    }

    private final Action0 action;
    private final PublishSubject<BaseDataStore.CompletionState> dataStateSubject;


    @Override
    public void call() {
        this.action.call();
        // PublishSubject does not replay, so only subscribers present at this moment see success.
        this.dataStateSubject.onNext(BaseDataStore.CompletionState.INSTANCE);
    }
}
