package com.galneno.domain.interactor;

import rosetta.ValueMapper4;

/**
 * Maps each emitted Integer through the interactor's previousIndex. A null input throws on unboxing.
 */
public final class IntegerMapFunc implements ValueMapper4 {
    public final ProgressStateInteractor service;

    public IntegerMapFunc(ProgressStateInteractor service) {
        this.service = service;
    }

    @Override
    public final Object apply(Object value) {
        return service.previousIndex((Integer) value);
    }
}
