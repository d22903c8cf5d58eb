package com.galneno.domain.interactor;

import com.galneno.core.utils.ValuePair;

import rx.functions.Func1;

public final class CourseProgressSaveFunc implements Func1 {
    public final CourseFlagUpdater interactor;

    public CourseProgressSaveFunc(CourseFlagUpdater courseFlagUpdater) {
        this.interactor = courseFlagUpdater;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        // The input must be a ValuePair; its contents pass unchecked to saveCourseProgress.
        return this.interactor.saveCourseProgress((ValuePair) obj);
    }
}
