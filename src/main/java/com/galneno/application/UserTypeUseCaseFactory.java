/*
 * Builds an ExperimentsInteractor through DomainModule from a UserTypeInteractor and eleven
 * experiment or eligibility dependencies, each held behind a javax.inject Provider. The
 * constructor and create only store the twelve providers. get() resolves them all, left to right,
 * and hands them with the module to the static provideUserTypeUseCase. That method forwards them
 * to the module in the same order and returns the result through Preconditions2.checkNotNull.
 * Adding a dependency means changing the field list, the constructor, create, the static method
 * and get() together.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.UserTypeInteractor;

import rosetta.LessonExperiment;
import rosetta.Preconditions2;
import rosetta.IntroLessonPurchaseEligibility;
import rosetta.ReviewExperiment;
import rosetta.PurchaseExperiment;
import rosetta.SpeechExperiment;
import rosetta.PathExperiment;
import rosetta.GetRowProductOfferingExperimentUseCase;
import rosetta.StaticExperiment;
import rosetta.GetPhrasebookPortraitExperimentUseCase;
import rosetta.DetermineUnlockLesson2ForDemoUsersExperimentUseCase;
import rosetta.Factory;
import rosetta.OnboardingExperiment;
import rosetta.ExperimentsInteractor;

/**
 * Produces values typed ExperimentsInteractor, which is what the module's provideUserTypeUseCase
 * returns.
 */
public final class UserTypeUseCaseFactory implements Factory<ExperimentsInteractor> {
    /**
     * Called on every get(), so whether one interactor is shared across calls is decided by its
     * provideUserTypeUseCase.
     */
    private final DomainModule module;
    private final Provider<UserTypeInteractor> userTypeInteractorProvider;
    /**
     * Each field in this block is assigned from the constructor parameter in the same position, so
     * provider2 through provider12 map to these fields in declaration order, from StaticExperiment
     * through SpeechExperiment.
     */
    private final Provider<StaticExperiment> experimentConfigProvider;
    private final Provider<DetermineUnlockLesson2ForDemoUsersExperimentUseCase> experimentVariationProvider;
    private final Provider<GetRowProductOfferingExperimentUseCase> experimentVariantUseCaseProvider;
    private final Provider<PathExperiment> remoteConfigAdapterProvider;
    private final Provider<GetPhrasebookPortraitExperimentUseCase> themeProvider;
    private final Provider<IntroLessonPurchaseEligibility> introLessonPurchaseEligibilityProvider;
    private final Provider<LessonExperiment> remoteConfigStepProvider;
    private final Provider<OnboardingExperiment> baselineCheckerProvider;
    private final Provider<ReviewExperiment> experimentFlagUseCaseProvider;
    private final Provider<PurchaseExperiment> getAfterExerciseVariationUseCaseProvider;
    private final Provider<SpeechExperiment> experimentSettingsUseCaseProvider;

    /**
     * All twelve provider parameters have distinct types, so an argument out of place fails to
     * compile instead of wiring the wrong experiment.
     */
    public UserTypeUseCaseFactory(final DomainModule domainModule, final Provider<UserTypeInteractor> provider,
            final Provider<StaticExperiment> provider2, final Provider<DetermineUnlockLesson2ForDemoUsersExperimentUseCase> provider3,
            final Provider<GetRowProductOfferingExperimentUseCase> provider4, final Provider<PathExperiment> provider5,
            final Provider<GetPhrasebookPortraitExperimentUseCase> provider6, final Provider<IntroLessonPurchaseEligibility> provider7,
            final Provider<LessonExperiment> provider8, final Provider<OnboardingExperiment> provider9,
            final Provider<ReviewExperiment> provider10, final Provider<PurchaseExperiment> provider11,
            final Provider<SpeechExperiment> provider12) {
        super();
        this.module = domainModule;
        this.userTypeInteractorProvider = provider;
        this.experimentConfigProvider = provider2;
        this.experimentVariationProvider = provider3;
        this.experimentVariantUseCaseProvider = provider4;
        this.remoteConfigAdapterProvider = provider5;
        this.themeProvider = provider6;
        this.introLessonPurchaseEligibilityProvider = provider7;
        this.remoteConfigStepProvider = provider8;
        this.baselineCheckerProvider = provider9;
        this.experimentFlagUseCaseProvider = provider10;
        this.getAfterExerciseVariationUseCaseProvider = provider11;
        this.experimentSettingsUseCaseProvider = provider12;
    }

    /**
     * Static shortcut for the constructor, with the same parameter order.
     */
    public static UserTypeUseCaseFactory create(final DomainModule domainModule, final Provider<UserTypeInteractor> provider,
            final Provider<StaticExperiment> provider2, final Provider<DetermineUnlockLesson2ForDemoUsersExperimentUseCase> provider3,
            final Provider<GetRowProductOfferingExperimentUseCase> provider4, final Provider<PathExperiment> provider5,
            final Provider<GetPhrasebookPortraitExperimentUseCase> provider6, final Provider<IntroLessonPurchaseEligibility> provider7,
            final Provider<LessonExperiment> provider8, final Provider<OnboardingExperiment> provider9,
            final Provider<ReviewExperiment> provider10, final Provider<PurchaseExperiment> provider11,
            final Provider<SpeechExperiment> provider12) {
        return new UserTypeUseCaseFactory(domainModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9,
                provider10, provider11, provider12);
    }

    /**
     * Here experimentConfigProvider and experimentVariationProvider are plain values, not
     * providers, and the parameter named provider holds the
     * GetPhrasebookPortraitExperimentUseCase. The order is UserTypeInteractor, StaticExperiment,
     * DetermineUnlockLesson2ForDemoUsersExperimentUseCase, GetRowProductOfferingExperimentUseCase,
     * PathExperiment, GetPhrasebookPortraitExperimentUseCase, IntroLessonPurchaseEligibility,
     * LessonExperiment, OnboardingExperiment, ReviewExperiment, PurchaseExperiment and
     * SpeechExperiment.
     */
    public static ExperimentsInteractor provideUserTypeUseCase(final DomainModule domainModule, final UserTypeInteractor userTypeInteractor,
            final StaticExperiment experimentConfigProvider, final DetermineUnlockLesson2ForDemoUsersExperimentUseCase experimentVariationProvider,
            final GetRowProductOfferingExperimentUseCase experimentVariantUseCase, final PathExperiment remoteConfigAdapter,
            final GetPhrasebookPortraitExperimentUseCase provider, final IntroLessonPurchaseEligibility introLessonPurchaseEligibility,
            final LessonExperiment remoteConfigStepProvider, final OnboardingExperiment baselineChecker,
            final ReviewExperiment experimentFlagUseCase, final PurchaseExperiment getAfterExerciseVariationUseCase,
            final SpeechExperiment experimentSettingsUseCase) {
        return Preconditions2.checkNotNull(domainModule.provideUserTypeUseCase(userTypeInteractor, experimentConfigProvider, experimentVariationProvider, experimentVariantUseCase, remoteConfigAdapter, provider, introLessonPurchaseEligibility, remoteConfigStepProvider, baselineChecker, experimentFlagUseCase, getAfterExerciseVariationUseCase, experimentSettingsUseCase));
    }

    @Override
    public ExperimentsInteractor get() {
        // Every provider is called once per get(), so twelve lookups happen before the module is
        // reached. If any lookup throws, the module is not called and the later providers are not
        // queried.
        return provideUserTypeUseCase(this.module, this.userTypeInteractorProvider.get(), this.experimentConfigProvider.get(), this.experimentVariationProvider.get(), this.experimentVariantUseCaseProvider.get(), this.remoteConfigAdapterProvider.get(), this.themeProvider.get(), this.introLessonPurchaseEligibilityProvider.get(), this.remoteConfigStepProvider.get(), this.baselineCheckerProvider.get(), this.experimentFlagUseCaseProvider.get(), this.getAfterExerciseVariationUseCaseProvider.get(), this.experimentSettingsUseCaseProvider.get());
    }
}
