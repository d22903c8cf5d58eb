package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;

import rx.functions.Func1;

public final class CourseProgressSaveFunc implements Func1 {
    public final CourseFlagUpdater interactor;

    public CourseProgressSaveFunc(CourseFlagUpdater courseFlagUpdater) {
        this.interactor = courseFlagUpdater;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        // The input must be a Pair2; its contents pass unchecked to saveCourseProgress.
        return this.interactor.saveCourseProgress((Pair2) obj);
    }
}
