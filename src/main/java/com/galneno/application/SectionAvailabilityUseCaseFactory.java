/*
 * Supplies a SectionAvailabilityUseCase built by AppModule.provideSectionAvailabilityUseCase from
 * a LanguageEnabledChecker. get() takes the checker from its Provider and delegates to the static
 * provideSectionAvailabilityUseCase, which holds the construction logic so it also works with an
 * existing checker.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.Factory;

public final class SectionAvailabilityUseCaseFactory implements Factory<com.galneno.domain.interactor.SectionAvailabilityUseCase> {
    private final AppModule module;
    /**
     * Resolved only inside get(), never at construction.
     */
    private final Provider<com.galneno.domain.interactor.LanguageEnabledChecker> languageEnabledCheckerProvider;

    /**
     * Stores both references as given; a null argument is not rejected here and shows up later as
     * a NullPointerException in get().
     */
    public SectionAvailabilityUseCaseFactory(AppModule appModule, Provider<com.galneno.domain.interactor.LanguageEnabledChecker> provider) {
        this.module = appModule;
        this.languageEnabledCheckerProvider = provider;
    }

    public static SectionAvailabilityUseCaseFactory create(AppModule appModule, Provider<com.galneno.domain.interactor.LanguageEnabledChecker> provider) {
        return new SectionAvailabilityUseCaseFactory(appModule, provider);
    }

    public static com.galneno.domain.interactor.SectionAvailabilityUseCase provideSectionAvailabilityUseCase(AppModule appModule,
                                                                                   com.galneno.domain.interactor.LanguageEnabledChecker languageEnabledChecker) 
    {
        com.galneno.domain.interactor.SectionAvailabilityUseCase result = appModule.provideSectionAvailabilityUseCase(languageEnabledChecker);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public com.galneno.domain.interactor.SectionAvailabilityUseCase get() {
        // Every call repeats the lookup and the module call; nothing is cached.
        return provideSectionAvailabilityUseCase(module, languageEnabledCheckerProvider.get());
    }
}
