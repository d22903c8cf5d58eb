/*
 * Func1 that captures a LessonPushInteractor and a string key. For each TaggedRecord it receives,
 * it returns fetchLessons(key, record); other input throws ClassCastException.
 */
package com.galneno.domain.interactor;

import rosetta.TaggedRecord;

import rx.functions.Func1;

public final class LessonFetchFunc implements Func1 {
    public final LessonPushInteractor interactor;
    public final String key;

    public LessonFetchFunc(LessonPushInteractor lessonPushInteractor, String str) {
        this.interactor = lessonPushInteractor;
        this.key = str;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return this.interactor.fetchLessons(this.key, (TaggedRecord) obj);
    }
}
