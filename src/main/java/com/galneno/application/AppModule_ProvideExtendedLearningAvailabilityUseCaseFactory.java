/*
 * Every path from get() or provideInstance ends in
 * DomainModule.provideExtendedLearningAvailabilityUseCase, not an AppModule method. The
 * constructor and create store the module and both providers unchanged. get() resolves both
 * providers before delegating to the static provideInstance, so nothing is fetched at construction
 * time.
 */
package com.galneno.application;

import com.galneno.domain.interactor.ExtendedLearningAvailabilityUseCase;
import com.galneno.domain.interactor.IsExtendedLearningFeatureAvailableUseCase;

import javax.inject.Provider;

import rosetta.LanguageRepositoryWrapper;
import rosetta.Factory;
import rosetta.Preconditions2;

/**
 * Supplies ExtendedLearningAvailabilityUseCase, built on an IsExtendedLearningFeatureAvailableUseCase plus the
 * LanguageRepositoryWrapper.
 */
public final class AppModule_ProvideExtendedLearningAvailabilityUseCaseFactory implements Factory<ExtendedLearningAvailabilityUseCase> {
  /**
   * Typed DomainModule, so the constructor and create must be given that module even though the
   * class name begins with AppModule.
   */
  private final DomainModule module;
  private final Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider;
  /**
   * Supplies the feature-availability use case, which the module receives as its second argument.
   */
  private final Provider<IsExtendedLearningFeatureAvailableUseCase> extendedLearningUseCaseProvider;

  /**
   * Stores its arguments without checks. A null module or provider shows up as a
   * NullPointerException only on the first get().
   */
  public AppModule_ProvideExtendedLearningAvailabilityUseCaseFactory(DomainModule module, Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider,
      Provider<IsExtendedLearningFeatureAvailableUseCase> extendedLearningUseCaseProvider) {
    this.module = module;
    this.languageRepositoryWrapperProvider = languageRepositoryWrapperProvider;
    this.extendedLearningUseCaseProvider = extendedLearningUseCaseProvider;
  }

  public static AppModule_ProvideExtendedLearningAvailabilityUseCaseFactory create(DomainModule module,
      Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider, Provider<IsExtendedLearningFeatureAvailableUseCase> extendedLearningUseCaseProvider) {
    return new AppModule_ProvideExtendedLearningAvailabilityUseCaseFactory(module, languageRepositoryWrapperProvider, extendedLearningUseCaseProvider);
  }

  public static ExtendedLearningAvailabilityUseCase provideInstance(DomainModule instance,
      LanguageRepositoryWrapper languageRepositoryWrapper, IsExtendedLearningFeatureAvailableUseCase extendedLearningUseCase) {
    // Callers that already hold both dependencies can call this and bypass the providers. The
    // DomainModule passed in decides how the use case is put together.
    return Preconditions2.checkNonNullProvidesReturn(instance.provideExtendedLearningAvailabilityUseCase(languageRepositoryWrapper, extendedLearningUseCase));
  }

  @Override
  public ExtendedLearningAvailabilityUseCase get() {
    // The inner IsExtendedLearningFeatureAvailableUseCase is requested on every get(). Whether it is shared with
    // other users depends on its binding, not on this class.
    return provideInstance(module, languageRepositoryWrapperProvider.get(), extendedLearningUseCaseProvider.get());
  }
}
