/*
 * Success callback for the five-argument subscribeSinglePublish: runs the caller's action, then
 * publishes the value as a VALUE DataState to current subscribers only.
 */
package com.galneno.core.datastore;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

public final class ValuePublishAction<T> implements Action1 {
    ValuePublishAction(final Action1 action, final PublishSubject<BaseDataStore.DataState<T>> newStateSubject) {
        this.action = action;
        this.newStateSubject = newStateSubject;
    }

    private final Action1 action;
    private final PublishSubject newStateSubject;

    public final void call(final Object o) {
        this.action.call(o);
        this.newStateSubject.onNext(new BaseDataStore.DataState((T)o));
    }
    }
