/*
 * Turns a CompletionState into one callback per emission. A null error field means success and
 * runs action; any non-null error is passed to errorAction.
 */
package com.galneno.core;

import com.galneno.core.datastore.BaseDataStore;

import rx.functions.Action0;
import rx.functions.Action1;

final class DataStoreCompletionAction implements Action1<BaseDataStore.CompletionState> {
    private final Action0 action;
    private final Action1<Throwable> errorAction;

    DataStoreCompletionAction(Action0 action, Action1<Throwable> errorAction) {
        this.action = action;
        this.errorAction = errorAction;
    }

    @Override
    public void call(BaseDataStore.CompletionState error) {
        Throwable throwable = error.error;
        if (throwable == null) {
            action.call();
        } else {
            errorAction.call(throwable);
        }
    }
}
