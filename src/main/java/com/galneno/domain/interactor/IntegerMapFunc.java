package com.galneno.domain.interactor;

import rosetta.ValueMapper4;

/**
 * Maps each emitted Integer through previousIndexOf. A null input reaches the helper unchanged.
 */
public final class IntegerMapFunc implements ValueMapper4 {
    public final ProgressStateInteractor service;

    public IntegerMapFunc(ProgressStateInteractor service) {
        this.service = service;
    }

    @Override
    public final Object apply(Object value) {
        return ProgressStateInteractor.previousIndexOf(service, (Integer) value);
    }
}
