/*
 * Stateless Func1 singleton that casts its input to BooleanPair and returns
 * BooleanFlagInteractor.flagOf of it.
 */
package com.galneno.domain.interactor;

import rosetta.BooleanPair;

import rx.functions.Func1;

public final class FlagMapFunc implements Func1 {
    public static final FlagMapFunc INSTANCE = new FlagMapFunc();

    private FlagMapFunc() {
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return BooleanFlagInteractor.flagOf((BooleanPair) obj);
    }
}
