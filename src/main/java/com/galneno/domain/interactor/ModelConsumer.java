/*
 * Action1 that writes each CourseSettings it receives into the captured CourseDataBuilder through
 * setCoursePreferences, so a stream can fill that builder as a side effect.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.CourseSettings;

import rx.functions.Action1;

public final class ModelConsumer implements Action1 {
    public final CourseInitializer.CourseData.CourseDataBuilder builder;

    public ModelConsumer(CourseInitializer.CourseData.CourseDataBuilder courseDataBuilder) {
        this.builder = courseDataBuilder;
    }

    @Override
    public final void call(Object data) {
        this.builder.setCoursePreferences((CourseSettings) data);
    }
}
