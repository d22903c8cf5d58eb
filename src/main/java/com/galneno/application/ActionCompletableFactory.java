/*
 * Produces an ActionCompletable on demand. get() pulls a CourseRepository5 from its provider and
 * hands it to the static provideActionCompletable, which asks DomainModule to build the instance
 * and passes it to Preconditions2 before returning it.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.CourseRepository5;
import rosetta.ActionCompletable;
import rosetta.Factory;

public final class ActionCompletableFactory implements Factory<ActionCompletable> {
    private final DomainModule module;
    /**
     * Held as a Provider rather than a resolved repository, so the repository is only obtained
     * when get() runs.
     */
    private final Provider<CourseRepository5> courseRepository5Provider;

    public ActionCompletableFactory(DomainModule module, Provider<CourseRepository5> courseRepository5Provider) {
        this.module = module;
        this.courseRepository5Provider = courseRepository5Provider;
    }

    public static ActionCompletableFactory create(DomainModule module, Provider<CourseRepository5> courseRepository5Provider) {
        return new ActionCompletableFactory(module, courseRepository5Provider);
    }

    public static ActionCompletable provideActionCompletable(DomainModule module, CourseRepository5 courseRepository5) {
        ActionCompletable instance = module.provideActionCompletable(courseRepository5);
        // The check's return value is unused; the reference returned is the one the module built.
        Preconditions2.checkNonNullProvidesReturn(instance);
        return instance;
    }

    @Override
    public ActionCompletable get() {
        return provideActionCompletable(module, courseRepository5Provider.get());
    }
}
