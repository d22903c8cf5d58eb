package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.UserTypeInteractor;

import rosetta.RemoteConfigStepProvider;
import rosetta.Preconditions2;
import rosetta.IntroLessonPurchaseEligibility;
import rosetta.ExperimentFlagUseCase;
import rosetta.GetAfterExerciseVariationUseCase;
import rosetta.ExperimentSettingsUseCase;
import rosetta.RemoteConfigAdapter;
import rosetta.ExperimentVariantUseCase;
import rosetta.ExperimentConfigProvider;
import rosetta.ThemeProvider;
import rosetta.ExperimentVariationProvider;
import rosetta.Factory;
import rosetta.BaselineChecker;
import rosetta.UserTypeUseCase;

/**
 * Supplies UserTypeUseCase. DomainModule assembles it from the user type interactor plus eleven
 * dependencies covering experiments, remote config, theme, purchase eligibility and baseline
 * checks. Positions must match DomainModule.provideUserTypeUseCase.
 */
public final class UserTypeUseCaseFactory implements Factory<UserTypeUseCase> {
    private final DomainModule module;
    private final Provider<UserTypeInteractor> userTypeInteractorProvider;
    private final Provider<ExperimentConfigProvider> experimentConfigProvider;
    private final Provider<ExperimentVariationProvider> experimentVariationProvider;
    private final Provider<ExperimentVariantUseCase> experimentVariantUseCaseProvider;
    private final Provider<RemoteConfigAdapter> remoteConfigAdapterProvider;
    private final Provider<ThemeProvider> themeProvider;
    private final Provider<IntroLessonPurchaseEligibility> introLessonPurchaseEligibilityProvider;
    private final Provider<RemoteConfigStepProvider> remoteConfigStepProvider;
    private final Provider<BaselineChecker> baselineCheckerProvider;
    private final Provider<ExperimentFlagUseCase> experimentFlagUseCaseProvider;
    private final Provider<GetAfterExerciseVariationUseCase> getAfterExerciseVariationUseCaseProvider;
    private final Provider<ExperimentSettingsUseCase> experimentSettingsUseCaseProvider;

    /**
     * Fields are assigned by position. provider is the UserTypeInteractor source, and provider2
     * through provider12 follow the field order above.
     */
    public UserTypeUseCaseFactory(final DomainModule domainModule, final Provider<UserTypeInteractor> provider,
            final Provider<ExperimentConfigProvider> provider2, final Provider<ExperimentVariationProvider> provider3,
            final Provider<ExperimentVariantUseCase> provider4, final Provider<RemoteConfigAdapter> provider5,
            final Provider<ThemeProvider> provider6, final Provider<IntroLessonPurchaseEligibility> provider7,
            final Provider<RemoteConfigStepProvider> provider8, final Provider<BaselineChecker> provider9,
            final Provider<ExperimentFlagUseCase> provider10, final Provider<GetAfterExerciseVariationUseCase> provider11,
            final Provider<ExperimentSettingsUseCase> provider12) {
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

    public static UserTypeUseCaseFactory create(final DomainModule domainModule, final Provider<UserTypeInteractor> provider,
            final Provider<ExperimentConfigProvider> provider2, final Provider<ExperimentVariationProvider> provider3,
            final Provider<ExperimentVariantUseCase> provider4, final Provider<RemoteConfigAdapter> provider5,
            final Provider<ThemeProvider> provider6, final Provider<IntroLessonPurchaseEligibility> provider7,
            final Provider<RemoteConfigStepProvider> provider8, final Provider<BaselineChecker> provider9,
            final Provider<ExperimentFlagUseCase> provider10, final Provider<GetAfterExerciseVariationUseCase> provider11,
            final Provider<ExperimentSettingsUseCase> provider12) {
        return new UserTypeUseCaseFactory(domainModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9,
                provider10, provider11, provider12);
    }

    /**
     * The ThemeProvider argument is named provider. It is the sixth dependency after the module
     * and is passed on in that same position.
     */
    public static UserTypeUseCase provideUserTypeUseCase(final DomainModule domainModule, final UserTypeInteractor userTypeInteractor,
            final ExperimentConfigProvider experimentConfigProvider, final ExperimentVariationProvider experimentVariationProvider,
            final ExperimentVariantUseCase experimentVariantUseCase, final RemoteConfigAdapter remoteConfigAdapter,
            final ThemeProvider provider, final IntroLessonPurchaseEligibility introLessonPurchaseEligibility,
            final RemoteConfigStepProvider remoteConfigStepProvider, final BaselineChecker baselineChecker,
            final ExperimentFlagUseCase experimentFlagUseCase, final GetAfterExerciseVariationUseCase getAfterExerciseVariationUseCase,
            final ExperimentSettingsUseCase experimentSettingsUseCase) {
        return Preconditions2.checkNotNull(domainModule.provideUserTypeUseCase(userTypeInteractor, experimentConfigProvider, experimentVariationProvider, experimentVariantUseCase, remoteConfigAdapter, provider, introLessonPurchaseEligibility, remoteConfigStepProvider, baselineChecker, experimentFlagUseCase, getAfterExerciseVariationUseCase, experimentSettingsUseCase));
    }

    @Override
    public UserTypeUseCase get() {
        // Each call queries all twelve providers in argument order before asking the module.
        // Whether anything is shared between calls therefore depends on each dependency's own
        // provider.
        return provideUserTypeUseCase(this.module, this.userTypeInteractorProvider.get(), this.experimentConfigProvider.get(), this.experimentVariationProvider.get(), this.experimentVariantUseCaseProvider.get(), this.remoteConfigAdapterProvider.get(), this.themeProvider.get(), this.introLessonPurchaseEligibilityProvider.get(), this.remoteConfigStepProvider.get(), this.baselineCheckerProvider.get(), this.experimentFlagUseCaseProvider.get(), this.getAfterExerciseVariationUseCaseProvider.get(), this.experimentSettingsUseCaseProvider.get());
    }
}
