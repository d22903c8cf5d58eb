/*
 * Produces StringActionCompletable from DomainModule and a CourseRepository5. get() fetches the
 * repository from its provider on each call, then defers to the static method, which calls the
 * module and runs the check. The factory keeps no built objects between calls.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseRepository5;
import rosetta.StringActionCompletable;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class StringActionCompletableFactory implements Factory<StringActionCompletable> {
    private final DomainModule module;

    private final Provider<CourseRepository5> courseRepositoryProvider;

    public StringActionCompletableFactory(
            DomainModule module,
            Provider<CourseRepository5> courseRepositoryProvider) {

        this.module = module;
        this.courseRepositoryProvider = courseRepositoryProvider;
    }

    @Override
    public StringActionCompletable get() {
        // A fresh repository lookup happens on every get(), before the module is called.
        return provideStringActionCompletable(module, courseRepositoryProvider.get());
    }

    public static StringActionCompletableFactory create(
            DomainModule module,
            Provider<CourseRepository5> courseRepositoryProvider) {

        // Only forwards to the constructor; the arguments are not checked.
        return new StringActionCompletableFactory(module, courseRepositoryProvider);
    }

    /**
     * This static form takes the repository directly. The module's result passes through Preconditions2.checkNonNullProvidesReturn
     * before it is returned.
     */
    public static StringActionCompletable provideStringActionCompletable(
            DomainModule module,
            CourseRepository5 courseRepository) {
        StringActionCompletable completable = module.provideStringActionCompletable(courseRepository);
        // The check's return value is dropped, and the completable is returned unchanged.
        Preconditions2.checkNonNullProvidesReturn(completable);
        return completable;
    }
}
