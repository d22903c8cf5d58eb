/*
 * Success callback for the four-argument subscribeSinglePublish: runs the caller's action with the
 * value, then publishes it as a VALUE DataState.
 */
package com.galneno.core.datastore;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

public final class ForwardValueAction<T> implements Action1 {
   ForwardValueAction(final Action1<T> action,
    final PublishSubject<BaseDataStore.DataState<T>> dataStateSubject) {
    this.action = action;
    this.dataStateSubject = dataStateSubject;
    }

    private final Action1 action;

    private final PublishSubject dataStateSubject;

    public final void call(final Object o) {
        // The action sees the value before any subscriber does.
        this.action.call(o);
        this.dataStateSubject.onNext(new BaseDataStore.DataState(o));
    }
    }
