/*
 * Func1 adapter that casts each value to Boolean and returns useCase.combine with the Params
 * captured at construction; a non-Boolean value throws ClassCastException.
 */
package com.galneno.domain.interactor;

import rx.functions.Func1;

public final class BooleanGateFunc implements Func1 {
    public final SectionAvailabilityUseCase useCase;
    public final SectionAvailabilityUseCase.Params params;

    public BooleanGateFunc(SectionAvailabilityUseCase sectionAvailabilityUseCase, SectionAvailabilityUseCase.Params params) {
        this.useCase = sectionAvailabilityUseCase;
        this.params = params;
    }

    @Override
    public final Object call(Object value) {
        return this.useCase.combine(this.params, (Boolean) value);
    }
}
