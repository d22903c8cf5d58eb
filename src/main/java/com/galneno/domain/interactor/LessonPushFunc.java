package com.galneno.domain.interactor;

import rosetta.TaggedRecord;

import rx.functions.Func1;

/**
 * Clears the session of each course record that arrives, for the captured user; input that is not
 * a TaggedRecord throws ClassCastException.
 */
public final class LessonPushFunc implements Func1 {
    public final LessonPushInteractor interactor;
    public final String userId;

    public LessonPushFunc(LessonPushInteractor interactor, String userId) {
        this.interactor = interactor;
        this.userId = userId;
    }

    @Override
    public final Object call(Object record) {
        return interactor.fetchLessons(userId, (TaggedRecord) record);
    }
}
