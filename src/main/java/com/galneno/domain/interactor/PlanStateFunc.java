/*
 * Rx function that holds a CoursePlanInteractor; each UnitInfo2 value becomes that interactor's
 * createPlanState result, which is the mapped value.
 */
package com.galneno.domain.interactor;

import rosetta.UnitInfo2;

import rx.functions.Func1;

public final class PlanStateFunc implements Func1 {
    public final CoursePlanInteractor interactor;

    public PlanStateFunc(CoursePlanInteractor coursePlanInteractor) {
        this.interactor = coursePlanInteractor;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return this.interactor.createPlanState((UnitInfo2) obj);
    }
}
