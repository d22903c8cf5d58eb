/*
 * Rx zero-argument function that holds a LessonListLoader, a Single and a request; each call
 * returns withLessons on the Single and request, so it can serve as a deferred factory that builds
 * the chain on call.
 */
package com.galneno.domain.interactor;

import rx.Single;
import rx.functions.Func0;

public final class LessonListSupplier implements Func0 {
    public final LessonListLoader loader;
    public final Single single;
    public final LessonListLoader.LessonListRequest request;

    public LessonListSupplier(LessonListLoader lessonListLoader, Single single, LessonListLoader.LessonListRequest lessonListRequest) {
        this.loader = lessonListLoader;
        this.single = single;
        this.request = lessonListRequest;
    }

    @Override // rx.functions.Func0
    public final Object call() {
        return this.loader.withLessons(this.single, this.request);
    }
}
