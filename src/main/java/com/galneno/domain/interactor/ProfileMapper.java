/*
 * Stateless shared function that passes each upstream BooleanPair to FlagNegationInteractor.negate
 * and returns its result.
 */
package com.galneno.domain.interactor;

import rosetta.BooleanPair;

import rx.functions.Func1;

public final class ProfileMapper implements Func1 {
    public static final ProfileMapper INSTANCE = new ProfileMapper();

    private ProfileMapper() {
    }

    @Override
    public final Object call(Object p) {
        return FlagNegationInteractor.negate((BooleanPair) p);
    }
}
