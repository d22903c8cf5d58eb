/*
 * A function that binds a LessonListLoader and one LessonListRequest, then returns loadForUser
 * with that request for each Pair2 it receives.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;

import rx.functions.Func1;

public final class LessonArgsMapper implements Func1 {
    public final LessonListLoader lessonLoader;
    public final LessonListLoader.LessonListRequest lessonArgs;

    public LessonArgsMapper(LessonListLoader lessonListLoader, LessonListLoader.LessonListRequest lessonListRequest) {
        this.lessonLoader = lessonListLoader;
        this.lessonArgs = lessonListRequest;
    }

    @Override
    public final Object call(Object obj) {
        // The input must be a Pair2; every pair in the stream is combined with the same request
        // captured at construction.
        return this.lessonLoader.loadForUser(this.lessonArgs, (Pair2) obj);
    }
}
