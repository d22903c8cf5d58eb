/*
 * Func1 bound to one unit number that tests each emitted Unit with
 * GetUnitByIdUseCase.isMatchingUnit and returns that method's result.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Unit;

import rx.functions.Func1;

// Lambda/Handler class
public final class UnitMatchFunc implements Func1 {
    public final Integer number;

    public UnitMatchFunc(Integer number) {
        this.number = number;
    }

    @Override
    public final Object call(Object o) {
        return GetUnitByIdUseCase.isMatchingUnit(number, (Unit) o);
    }
}
