/*
 * Func1 that checks each TaggedRecord against the LessonListRequest captured at construction,
 * using LessonListLoader.matchesIndex, and returns that method's result.
 */
package com.galneno.domain.interactor;

import rosetta.TaggedRecord;

import rx.functions.Func1;

public final class LessonFilterFunc implements Func1 {
    public final LessonListLoader.LessonListRequest request;

    public LessonFilterFunc(LessonListLoader.LessonListRequest lessonListRequest) {
        request = lessonListRequest;
    }

    @Override
    public final Object call(Object obj) {
        return LessonListLoader.matchesIndex(request, (TaggedRecord) obj);
    }
}
