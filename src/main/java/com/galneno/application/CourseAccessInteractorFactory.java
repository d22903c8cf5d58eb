/*
 * Produces a CourseAccessInteractor from a course lesson loader and a course completion check
 * through DomainModule.provideCourseAccessInteractor. get() resolves both Providers on every call
 * and forwards them, with the module, to the static provideInstance. provideInstance returns the
 * module's result after Preconditions2.checkNonNullProvidesReturn has seen it.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.CourseAccessInteractor;
import com.galneno.domain.interactor.CourseCompletionCheck;
import com.galneno.domain.interactor.CurrentLanguageCourseLessonLoader;

import rosetta.Preconditions2;
import rosetta.Factory;

public final class CourseAccessInteractorFactory implements Factory<CourseAccessInteractor> {
    private final DomainModule module;
    private final Provider<CurrentLanguageCourseLessonLoader> courseLessonLoaderProvider;
    private final Provider<CourseCompletionCheck> courseCompletionCheckProvider;

    public CourseAccessInteractorFactory(DomainModule module, Provider<CurrentLanguageCourseLessonLoader> courseLessonLoaderProvider, Provider<CourseCompletionCheck> courseCompletionCheckProvider) {
        this.module = module;
        this.courseLessonLoaderProvider = courseLessonLoaderProvider;
        this.courseCompletionCheckProvider = courseCompletionCheckProvider;
    }

    public static CourseAccessInteractorFactory create(DomainModule module, Provider<CurrentLanguageCourseLessonLoader> courseLessonLoaderProvider, Provider<CourseCompletionCheck> courseCompletionCheckProvider) {
        return new CourseAccessInteractorFactory(module, courseLessonLoaderProvider, courseCompletionCheckProvider);
    }

    public static CourseAccessInteractor provideInstance(DomainModule module, CurrentLanguageCourseLessonLoader courseLessonLoaderProvider, CourseCompletionCheck courseCompletionCheckProvider) {
        // The loader goes first and the completion check second, matching the module method's
        // parameter order.
        CourseAccessInteractor result = module.provideCourseAccessInteractor(courseLessonLoaderProvider, courseCompletionCheckProvider);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public CourseAccessInteractor get() {
        // No value is kept between calls, so each get() reaches both Providers and the module
        // again.
        return provideInstance(module, courseLessonLoaderProvider.get(), courseCompletionCheckProvider.get());
    }
}
