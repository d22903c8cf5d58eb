/*
 * Splits a DataState by its state field. VALUE passes value to valueAction, ERROR passes error to
 * errorAction, and COMPLETED passes value to completedAction, so a completion can carry a final
 * value. The callbacks are typed Object because BasePresenter casts the caller's typed actions.
 */
package com.galneno.core;

import com.galneno.core.datastore.BaseDataStore;

import rx.functions.Action1;

final class DataStoreResultAction implements Action1<BaseDataStore.DataState<?>> {
    private final Action1<Object> valueAction;
    private final Action1<Throwable> errorAction;
    private final Action1<Object> completedAction;

    DataStoreResultAction(Action1<Object> valueAction, Action1<Throwable> errorAction, Action1<Object> completedAction) {
        this.valueAction = valueAction;
        this.errorAction = errorAction;
        this.completedAction = completedAction;
    }

    @Override
    public void call(BaseDataStore.DataState<?> result) {
        // A null state throws NullPointerException here.
        switch (result.state) {
            case VALUE:
                valueAction.call(result.value);
                break;
            case ERROR:
                errorAction.call(result.error);
                break;
            case COMPLETED:
                completedAction.call(result.value);
                break;
        }
    }
}
