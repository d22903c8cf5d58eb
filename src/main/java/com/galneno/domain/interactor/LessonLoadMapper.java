/*
 * A function that binds a LessonListLoader, a request, speech settings and a refresh flag. For
 * each TaggedRecord it receives, it returns resolveLessons with those four values.
 */
package com.galneno.domain.interactor;

import rosetta.SpeechRecognitionSettings;
import rosetta.TaggedRecord;

import rx.functions.Func1;

public final class LessonLoadMapper implements Func1 {
    public final LessonListLoader lessonLoader;
    public final LessonListLoader.LessonListRequest lessonArgs;
    public final SpeechRecognitionSettings lessonMode;
    public final boolean forceRefresh;

    public LessonLoadMapper(LessonListLoader lessonListLoader, LessonListLoader.LessonListRequest lessonListRequest, SpeechRecognitionSettings speechRecognitionSettings, boolean z) {
        this.lessonLoader = lessonListLoader;
        this.lessonArgs = lessonListRequest;
        this.lessonMode = speechRecognitionSettings;
        this.forceRefresh = z;
    }

    @Override
    public final Object call(Object obj) {
        // Everything except the record is captured once, so every record in the stream is resolved
        // with the same request, settings and flag.
        return this.lessonLoader.resolveLessons(this.lessonArgs, this.lessonMode, this.forceRefresh, (TaggedRecord) obj);
    }
}
