package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Unit;

import rx.functions.Func1;

public final class LevelIdMapper implements Func1 {
    public final Integer level;

    public LevelIdMapper(Integer level) {
        this.level = level;
    }

    /**
     * Tests each Unit against the unit number held here (a null number throws).
     */
    @Override
    public final Object call(Object data) {
        return TopCourseItemsInteractor.hasNumber(this.level, (Unit) data);
    }
}
