/*
 * Resolves a CurrentLanguageCourseLessonLoader from its provider each time get() runs and passes
 * it to the static provideTopCourseItemsInteractor. There DomainModule builds the interactor, and
 * the result is checked.
 */
package com.galneno.application;

import com.galneno.domain.interactor.CurrentLanguageCourseLessonLoader;
import com.galneno.domain.interactor.TopCourseItemsInteractor;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Supplies TopCourseItemsInteractor from DomainModule, built on CurrentLanguageCourseLessonLoader only.
 */
public final class TopCourseItemsInteractorFactory implements Factory<TopCourseItemsInteractor> {
    private final DomainModule module;
    /**
     * The field and parameter are named courseLessonLoader2 while the type is
     * CurrentLanguageCourseLessonLoader; the name does not mark a second loader, as this class
     * holds only one.
     */
    private final Provider<CurrentLanguageCourseLessonLoader> courseLessonLoader2Provider;

    public TopCourseItemsInteractorFactory(DomainModule module, Provider<CurrentLanguageCourseLessonLoader> courseLessonLoader2Provider) {
        this.module = module;
        this.courseLessonLoader2Provider = courseLessonLoader2Provider;
    }

    public static TopCourseItemsInteractorFactory create(DomainModule module, Provider<CurrentLanguageCourseLessonLoader> courseLessonLoader2Provider) {
        // Static form of the constructor; no provider is resolved.
        return new TopCourseItemsInteractorFactory(module, courseLessonLoader2Provider);
    }

    /**
     * Lets code that has a CurrentLanguageCourseLessonLoader build the interactor without a Provider. The module
     * result passes through Preconditions2.checkNonNullProvidesReturn.
     */
    public static TopCourseItemsInteractor provideTopCourseItemsInteractor(DomainModule module, CurrentLanguageCourseLessonLoader courseLessonLoader2) {
        TopCourseItemsInteractor instance = module.provideTopCourseItemsInteractor(courseLessonLoader2);
        Preconditions2.checkNonNullProvidesReturn(instance);
        return instance;
    }

    @Override
    public TopCourseItemsInteractor get() {
        // Nothing is cached, so each call resolves the loader again and repeats the module call.
        return provideTopCourseItemsInteractor(module, courseLessonLoader2Provider.get());
    }
}
