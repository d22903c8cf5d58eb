/*
 * Rx Action1 that fixes a unit at construction; each emitted item is cast to Boolean and passed,
 * with the presenter and unit, to PathProgressAnalytics.handleUnitCompletion.
 */
package com.galneno.analytics;

import com.galneno.course.domain.model.Unit;

import rx.functions.Action1;

public final class UnitCallback implements Action1 {

    public final PathProgressAnalytics presenter;
    public final Unit unit;

    public UnitCallback(final PathProgressAnalytics presenter, final Unit unit) {
        this.presenter = presenter;
        this.unit = unit;
    }

    @Override
    public final void call(final Object o) {
        PathProgressAnalytics.handleUnitCompletion(this.presenter, this.unit, (Boolean)o);
    }
}
