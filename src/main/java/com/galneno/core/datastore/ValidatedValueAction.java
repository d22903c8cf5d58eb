/*
 * Success callback for subscribeSingleValidated that captures everything the validation step needs
 * and hands it, with the emitted value, to BaseDataStore.onValidatedValue. There a passing value
 * runs the action and becomes a VALUE state, while a failing one only logs the stored exception
 * and frees the key.
 */
package com.galneno.core.datastore;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

public final class ValidatedValueAction implements Action1 {
    ValidatedValueAction(final BaseDataStore dataStore, final Func1 validator,
                         final BaseDataStore.StateInvalidException exception,
                         final String stateKey, final Action1 action,
                         final BehaviorSubject newStateSubject) {
        this.dataStore = dataStore;
        this.validator = validator;
        this.exception = exception;
        this.stateKey = stateKey;
        this.action = action;
        this.newStateSubject = newStateSubject;
    }

    private final BaseDataStore dataStore;
    private final Func1 validator;
    /**
     * Built once per subscription and used only when validation fails, where it is logged rather
     * than thrown.
     */
    private final BaseDataStore.StateInvalidException exception;
    private final String stateKey;
    private final Action1 action;
    private final BehaviorSubject newStateSubject;

    public final void call(final Object o) {
        this.dataStore.onValidatedValue(this.validator, this.exception, this.stateKey, this.action,
                this.newStateSubject,
                        o);
    }
}
