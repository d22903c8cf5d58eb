/*
 * Action1 that passes each TrainingPlan it receives to CourseInitializer.recordProgress and
 * returns nothing. An input of another type throws ClassCastException.
 */
package com.galneno.domain.interactor;

import rosetta.TrainingPlan;

import rx.functions.Action1;

public final class RecordResultAction implements Action1 {
    public final CourseInitializer courseInitializer;

    public RecordResultAction(CourseInitializer courseInitializer) {
        this.courseInitializer = courseInitializer;
    }

    @Override
    public final void call(Object obj) {
        courseInitializer.recordProgress((TrainingPlan) obj);
    }
}
