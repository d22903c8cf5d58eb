/*
 * Adapts applySubscription to an untyped one-argument function for an Rx chain. The interactor,
 * course and settings builder are fixed at construction. Only the speech recognition settings
 * arrive on each call, cast from the upstream value.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;

import rosetta.SpeechRecognitionSettings;

import rx.functions.Func1;

public final class CourseFetchFunc implements Func1 {
    public final CourseProgressInteractor courseUseCase;
    public final Course course;
    public final SettingsState.SettingsStateBuilder processor;

    public CourseFetchFunc(CourseProgressInteractor courseUseCase, Course course, SettingsState.SettingsStateBuilder processor) {
        this.courseUseCase = courseUseCase;
        this.course = course;
        this.processor = processor;
    }

    @Override
    public final Object call(Object p) {
        return courseUseCase.applySubscription(course, processor, (SpeechRecognitionSettings) p);
    }
}
