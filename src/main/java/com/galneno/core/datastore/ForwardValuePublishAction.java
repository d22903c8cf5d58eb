/*
 * Value callback for subscribeObservablePublish, invoked per emission: runs the caller's action,
 * then publishes a VALUE DataState.
 */
package com.galneno.core.datastore;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

public final class ForwardValuePublishAction<T> implements Action1 {
    ForwardValuePublishAction(final Action1 action, final PublishSubject<BaseDataStore.DataState<T>> dataStateSubject) {
        this.action = action;
        this.dataStateSubject = dataStateSubject;
    }

    private final Action1 action;
    private final PublishSubject dataStateSubject;

    public final void call(final Object o) {
        this.action.call(o);
        // The cast to T is unchecked and has no runtime effect.
        this.dataStateSubject.onNext(new BaseDataStore.DataState((T)o));
    }
}
