/*
 * Stateless singleton Func1 that forwards each LessonPath to
 * SpeechSupportInteractor.mapLessonPath; other input types fail the cast.
 */
package com.galneno.domain.interactor;

import rosetta.LessonPath;

import rx.functions.Func1;

// Lambda/Handler class
public final class LessonPathMapFunc implements Func1 {
    public static final LessonPathMapFunc instance = new LessonPathMapFunc();

    private LessonPathMapFunc() {}

    @Override
    public final Object call(Object o) {
        return SpeechSupportInteractor.mapLessonPath((LessonPath) o);
    }
}
