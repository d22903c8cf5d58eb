/*
 * Untyped one-argument function that saves the flag fixed at construction for each upstream course
 * request and returns saveCourseFlag's result unchanged.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRequest;

import rx.functions.Func1;

public final class FlagFilterFunc implements Func1 {
    public final CourseFlagUpdater owner;
    public final Boolean flag;

    public FlagFilterFunc(CourseFlagUpdater owner, Boolean flag) {
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public final Object call(Object p) {
        return owner.saveCourseFlag(flag, (CourseRequest) p);
    }
}
