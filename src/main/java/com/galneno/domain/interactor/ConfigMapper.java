/*
 * Func1 that casts each item to CourseRequest and returns whatever finder.getSession produces for
 * it; any other input type throws ClassCastException.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRequest;

import rx.functions.Func1;

public final class ConfigMapper implements Func1 {
    public final LearningItemIndexFinder finder;

    public ConfigMapper(LearningItemIndexFinder learningItemIndexFinder) {
        this.finder = learningItemIndexFinder;
    }

    @Override
    public final Object call(Object data) {
        return this.finder.getSession((CourseRequest) data);
    }
}
