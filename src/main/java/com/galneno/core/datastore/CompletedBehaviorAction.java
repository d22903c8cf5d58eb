/*
 * Completion callback for subscribeObservable that keeps the subject's current value but retags it
 * COMPLETED.
 */
package com.galneno.core.datastore;

import rx.functions.Action0;
import rx.subjects.BehaviorSubject;

public final class CompletedBehaviorAction implements Action0 {
    CompletedBehaviorAction(final BehaviorSubject newStateSubject) {
        this.newStateSubject = newStateSubject;
    }

    private final BehaviorSubject newStateSubject;

    // Re-emits the last value, marked as completed.
    public final void call() {
        // The value comes from the subject's current DataState, read at the moment completion
        // arrives.
        this.newStateSubject.onNext(
                new BaseDataStore.DataState(((BaseDataStore.DataState)this.newStateSubject
                .getValue()).value, BaseDataStore.DataState.StateType.COMPLETED));
    }
}
