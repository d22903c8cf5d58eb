/*
 * Rx Action1 that fixes a unit and an index at construction; each emitted item is cast to Boolean
 * and passed with them to PathProgressAnalytics.handleLessonCompletion. The fields are public
 * final, so every emission reports the same unit and index.
 */
package com.galneno.analytics;

import com.galneno.course.domain.model.Unit;

import rx.functions.Action1;

public final class SkipUnitCallback implements Action1 {

    public final PathProgressAnalytics presenter;
    public final Unit unit;
    public final int index;

    public SkipUnitCallback(final PathProgressAnalytics presenter, final Unit unit,
            final int index) {
        this.presenter = presenter;
        this.unit = unit;
        this.index = index;
    }

    @Override
    public final void call(final Object o) {
        PathProgressAnalytics.handleLessonCompletion(this.presenter, this.unit, this.index, (Boolean)o);
    }
}
