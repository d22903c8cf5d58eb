/*
 * Completion callback for subscribeCompletable: runs the caller's action, then pushes the shared
 * success CompletionState onto a BehaviorSubject.
 */
package com.galneno.core.datastore;

import rx.functions.Action0;
import rx.subjects.BehaviorSubject;

public final class CompletionBehaviorAction implements Action0 {
    CompletionBehaviorAction(final Action0 action,
                             final BehaviorSubject newStateSubject) {
        this.action = action;
        this.newStateSubject = newStateSubject;
    }

    private final Action0 action;
    private final BehaviorSubject newStateSubject;

    public final void call() {
        // The action runs first, so its effects happen before observers see success.
        this.action.call();
        this.newStateSubject.onNext(BaseDataStore.CompletionState.INSTANCE);
    }
}
