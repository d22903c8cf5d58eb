/*
 * Produces a TrainingPlanFeatureUseCase2: get() resolves a LanguageRepositoryWrapper from its
 * Provider and passes it through the static proxy to AppModule.provideTrainingPlanFeatureUseCase,
 * whose result goes through Preconditions2.checkNonNullProvidesReturn before being returned. The
 * factory holds only the module and the provider, so nothing is cached between calls.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.LanguageRepositoryWrapper;
import rosetta.Preconditions2;
import rosetta.TrainingPlanFeatureUseCase2;

public final class ProvideTrainingPlanFeatureUseCaseFactory implements Factory<TrainingPlanFeatureUseCase2> {
    private final AppModule module;

    private final Provider<LanguageRepositoryWrapper> provider;

    public ProvideTrainingPlanFeatureUseCaseFactory(AppModule module, Provider<LanguageRepositoryWrapper> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvideTrainingPlanFeatureUseCaseFactory create(
	AppModule module, Provider<LanguageRepositoryWrapper> provider) {
        return new ProvideTrainingPlanFeatureUseCaseFactory(module, provider);
    }

    public static TrainingPlanFeatureUseCase2 proxyProvideTrainingPlanFeatureUseCase(
	AppModule instance, LanguageRepositoryWrapper languageRepositoryWrapper) {
        TrainingPlanFeatureUseCase2 useCase = instance.provideTrainingPlanFeatureUseCase(languageRepositoryWrapper);
        Preconditions2.checkNonNullProvidesReturn(useCase);
        return useCase;
    }

    @Override
    public TrainingPlanFeatureUseCase2 get() {
        // Each call fetches the wrapper again and asks the module for a new use case.
        return proxyProvideTrainingPlanFeatureUseCase(module,provider.get());
    }
}
