/*
 * Untyped one-argument function that reduces each emitted ContentIndex to the stories whose unit
 * number equals the unit id fixed at construction.
 */
package com.galneno.domain.interactor;

import rosetta.ContentIndex;

import rx.functions.Func1;

public final class UnitIdFilter implements Func1 {
    public final Integer unitId;

    public UnitIdFilter(Integer unitId) {
        this.unitId = unitId;
    }

    @Override
    public final Object call(Object p) {
        return UnitsForLevelUseCase.access$3700(unitId, (ContentIndex) p);
    }
}
