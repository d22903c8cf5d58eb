/*
 * Untyped one-argument function that loads lessons for the language request fixed at construction.
 * The speech recognition settings come from the upstream value, and any other type throws
 * ClassCastException.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRequest;
import rosetta.SpeechRecognitionSettings;

import rx.functions.Func1;

public final class CourseLoaderFunc implements Func1 {
    public final CourseLessonLoader courseLoader;
    public final CourseRequest language;

    public CourseLoaderFunc(CourseLessonLoader courseLoader, CourseRequest language) {
        this.courseLoader = courseLoader;
        this.language = language;
    }

    @Override
    public final Object call(Object p) {
        return courseLoader.loadLessons(language, (SpeechRecognitionSettings) p);
    }
}
