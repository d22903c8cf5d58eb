/*
 * Callable that delays CoursePlanInteractor.loadPlan for a fixed segment until call runs, so the
 * work happens on whichever thread invokes it. Exceptions propagate out of call.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Segment;

import java.util.concurrent.Callable;

public final class LoadPlanCallable implements Callable {
    public final CoursePlanInteractor service;
    public final Segment lesson;

    public LoadPlanCallable(CoursePlanInteractor service, Segment lesson) {
        this.service = service;
        this.lesson = lesson;
    }

    @Override
    public final Object call() throws Exception {
        return service.loadPlan(lesson);
    }
}
