/*
 * Shared stateless Func2 that casts both arguments to Boolean and returns
 * ExtendedLearningAvailabilityUseCase.anyOf for them. Any other type throws ClassCastException.
 */
package com.galneno.domain.interactor;

import rx.functions.Func2;

public final class BooleanAndCombiner implements Func2 {

    public static final BooleanAndCombiner INSTANCE = new BooleanAndCombiner();

    private BooleanAndCombiner() {
    }

    @Override
    public Object call(Object featureEnabled, Object isDisabled) {
        return ExtendedLearningAvailabilityUseCase.anyOf((Boolean) featureEnabled, (Boolean) isDisabled);
    }
}
