/*
 * Stateless Func1 shared through INSTANCE, since the constructor is private; call casts its input
 * to Unit and delegates to TopCourseItemsInteractor.lessonsOf.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Unit;

import rx.functions.Func1;

public final class EntityIdMapper implements Func1 {
    public static final EntityIdMapper INSTANCE = new EntityIdMapper();

    private EntityIdMapper() {
    }

    /**
     * Maps each Unit to its lessons.
     */
    @Override
    public final Object call(Object data) {
        return TopCourseItemsInteractor.lessonsOf((Unit) data);
    }
}
