/*
 * Func0 that captures a CourseInitializer and returns its completeSync result on each call, so
 * that work waits until invoked.
 */
package com.galneno.domain.interactor;

import rx.functions.Func0;

public final class SyncCompleteFunc implements Func0 {
    public final CourseInitializer interactor;

    public SyncCompleteFunc(CourseInitializer courseInitializer) {
        this.interactor = courseInitializer;
    }

    @Override // rx.functions.Func0
    public final Object call() {
        return this.interactor.completeSync();
    }
}
