/*
 * Holds a DomainModule and three providers, and on each get() resolves the providers and asks the
 * module for a CourseSummaryLoader. The constructor and create do nothing beyond storing
 * references. The providers therefore need not be usable at wiring time, only by the first get().
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.CurrentLanguageCourseLessonLoader;
import com.galneno.domain.interactor.CourseSummaryLoader;

import rosetta.Preconditions2;
import rosetta.CurrentLanguageIdentifier;
import rosetta.CourseRepository3;
import rosetta.Factory;

/**
 * Supplies CourseSummaryLoader. DomainModule builds it from CourseRepository3, a
 * CurrentLanguageCourseLessonLoader and the current language identifier.
 */
public final class CourseSummaryLoaderFactory implements Factory<CourseSummaryLoader> {
    /**
     * Called on every get(), so this module decides whether the loader is shared or created anew.
     */
    private final DomainModule module;
    private final Provider<CourseRepository3> courseRepositoryProvider;
    private final Provider<CurrentLanguageCourseLessonLoader> courseLessonLoaderProvider;
    private final Provider<CurrentLanguageIdentifier> currentLanguageIdentifierProvider;

    public CourseSummaryLoaderFactory(final DomainModule domainModule, final Provider<CourseRepository3> provider,
            final Provider<CurrentLanguageCourseLessonLoader> provider2, final Provider<CurrentLanguageIdentifier> provider3) {
        super();
        this.module = domainModule;
        this.courseRepositoryProvider = provider;
        this.courseLessonLoaderProvider = provider2;
        this.currentLanguageIdentifierProvider = provider3;
    }

    public static CourseSummaryLoaderFactory create(final DomainModule domainModule, final Provider<CourseRepository3> provider,
            final Provider<CurrentLanguageCourseLessonLoader> provider2, final Provider<CurrentLanguageIdentifier> provider3) {
        return new CourseSummaryLoaderFactory(domainModule, provider, provider2, provider3);
    }

    /**
     * Entry point for callers that already hold the three dependencies. The arguments go to
     * provideCourseSummaryLoader in unchanged order, and the result passes through
     * Preconditions2.checkNotNull.
     */
    public static CourseSummaryLoader provideCourseSummaryLoader(final DomainModule domainModule, final CourseRepository3 courseRepository3,
            final CurrentLanguageCourseLessonLoader courseLessonLoader2, final CurrentLanguageIdentifier currentLanguageIdentifier) {
        return Preconditions2.checkNotNull(domainModule.provideCourseSummaryLoader(courseRepository3, courseLessonLoader2, currentLanguageIdentifier));
    }

    @Override
    public CourseSummaryLoader get() {
        // Providers are read left to right: repository, then lesson loader, then language
        // identifier.
        return provideCourseSummaryLoader(this.module, this.courseRepositoryProvider.get(), this.courseLessonLoaderProvider.get(), this.currentLanguageIdentifierProvider.get());
    }
}
