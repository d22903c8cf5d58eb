/*
 * Stateless Func1 shared through INSTANCE that casts each item to Single and returns
 * ExtendedLearningAvailabilityUseCase.unwrap for it.
 */
package com.galneno.domain.interactor;

import rx.Single;
import rx.functions.Func1;

public final class SingleUnwrapper implements Func1 {
    public static final SingleUnwrapper INSTANCE = new SingleUnwrapper();

    private SingleUnwrapper() {
    }

    @Override
    public final Object call(Object single) {
        return ExtendedLearningAvailabilityUseCase.unwrap((Single) single);
    }
}
