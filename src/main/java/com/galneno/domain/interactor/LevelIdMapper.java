package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Unit;

import rx.functions.Func1;

public final class LevelIdMapper implements Func1 {
    public final Integer level;

    public LevelIdMapper(Integer level) {
        this.level = level;
    }

    /**
     * Tests each Unit against the level held here. The level may be null.
     */
    @Override
    public final Object call(Object data) {
        return TopCourseItemsInteractor.matchesLevel(this.level, (Unit) data);
    }
}
