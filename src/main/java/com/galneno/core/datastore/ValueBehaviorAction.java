/*
 * Value callback for subscribeObservable: runs the caller's action, then makes the value the
 * BehaviorSubject's current VALUE state, which late subscribers receive first.
 */
package com.galneno.core.datastore;

import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

public final class ValueBehaviorAction<T> implements Action1 {

  ValueBehaviorAction(final Action1<T> action,
    final BehaviorSubject<BaseDataStore.DataState<T>> newStateSubject) {
    this.action = action;
    this.newStateSubject = newStateSubject;
    }

    private final Action1 action;

    private final BehaviorSubject newStateSubject;

    public final void call(final Object o) {
        this.action.call(o);
        this.newStateSubject.onNext(new BaseDataStore.DataState(o));
    }
}
