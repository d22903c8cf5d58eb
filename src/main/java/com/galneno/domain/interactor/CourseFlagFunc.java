/*
 * Func1 that captures a CourseFlagUpdater and a Boolean flag. For each CourseSettings it receives,
 * it returns applyCourseFlag(flag, settings); other input types throw ClassCastException.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.CourseSettings;

import rx.functions.Func1;

public final class CourseFlagFunc implements Func1 {
    public final CourseFlagUpdater interactor;
    public final Boolean flag;

    public CourseFlagFunc(CourseFlagUpdater courseFlagUpdater, Boolean bool) {
        this.interactor = courseFlagUpdater;
        this.flag = bool;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return this.interactor.applyCourseFlag(this.flag, (CourseSettings) obj);
    }
}
