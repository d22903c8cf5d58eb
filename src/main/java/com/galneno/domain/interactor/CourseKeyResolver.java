/*
 * Func1 that turns a String key into the result of loader.loadLessonObservable, always pairing it
 * with the settings and tagged record fixed at construction.
 */
package com.galneno.domain.interactor;

import rosetta.SpeechRecognitionSettings;
import rosetta.TaggedRecord;

import rx.functions.Func1;

public final class CourseKeyResolver implements Func1 {
    public final CourseLessonLoader loader;
    public final SpeechRecognitionSettings settings;
    public final TaggedRecord taggedRecord;

    public CourseKeyResolver(CourseLessonLoader courseLessonLoader, SpeechRecognitionSettings speechRecognitionSettings, TaggedRecord taggedRecord) {
        this.loader = courseLessonLoader;
        this.settings = speechRecognitionSettings;
        this.taggedRecord = taggedRecord;
    }

    @Override
    public final Object call(Object key) {
        // The key is cast to String, so a non-String input throws ClassCastException before the
        // loader is called.
        return this.loader.loadLessonObservable(this.settings, this.taggedRecord, (String) key);
    }
}
