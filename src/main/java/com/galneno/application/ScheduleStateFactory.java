/*
 * Yields a SubscriptionChecker assembled by DomainModule.provideSubscriptionChecker from a
 * LanguageRepositoryWrapper and a CourseRepository5. Both are resolved from providers on every
 * get() call. The checker passes through Preconditions2 and is returned unchanged.
 */
package com.galneno.application;

import rosetta.LanguageRepositoryWrapper;
import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.SubscriptionChecker;
import rosetta.CourseRepository5;

public final class ScheduleStateFactory implements Factory<SubscriptionChecker> {
    /**
     * Provides the language wrapper, which is the first argument to the module method.
     */
    private final javax.inject.Provider<LanguageRepositoryWrapper> languageProvider;
    private final DomainModule module;
    private final javax.inject.Provider<CourseRepository5> courseRepositoryProvider;

    public ScheduleStateFactory(DomainModule module, javax.inject.Provider<LanguageRepositoryWrapper> languageProvider, javax.inject.Provider<CourseRepository5> courseRepositoryProvider) {
        this.module = module;
        this.languageProvider = languageProvider;
        this.courseRepositoryProvider = courseRepositoryProvider;
    }

    public static ScheduleStateFactory create(DomainModule domainModule, javax.inject.Provider<LanguageRepositoryWrapper> provider, javax.inject.Provider<CourseRepository5> provider2) {
        return new ScheduleStateFactory(domainModule, provider, provider2);
    }

    /**
     * The wrapper comes before the course repository, matching the module signature. The returned
     * checker is exactly the module's object.
     */
    public static SubscriptionChecker provideScheduleState(DomainModule domainModule, LanguageRepositoryWrapper languageRepositoryWrapper, CourseRepository5 courseRepository5) {
        SubscriptionChecker provideSubscriptionChecker = domainModule.provideSubscriptionChecker(languageRepositoryWrapper, courseRepository5);
        Preconditions2.checkNonNullProvidesReturn(provideSubscriptionChecker);
        return provideSubscriptionChecker;
    }

    @Override
    public SubscriptionChecker get() {
        // The language wrapper is resolved first. If its provider throws, the course repository is
        // never requested.
        return provideScheduleState(this.module, this.languageProvider.get(), this.courseRepositoryProvider.get());
    }
}
