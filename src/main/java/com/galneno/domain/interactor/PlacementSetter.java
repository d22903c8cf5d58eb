/*
 * Rx action that sets each LessonSettings it receives as the placement on the held
 * CourseDataBuilder, changing that builder as a side effect and returning nothing.
 */
package com.galneno.domain.interactor;

import rosetta.LessonSettings;

import rx.functions.Action1;

public final class PlacementSetter implements Action1 {
    public final CourseInitializer.CourseData.CourseDataBuilder builder;

    public PlacementSetter(CourseInitializer.CourseData.CourseDataBuilder courseDataBuilder) {
        this.builder = courseDataBuilder;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        this.builder.setPlacement((LessonSettings) obj);
    }
}
