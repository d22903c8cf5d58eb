/*
 * Resolves a UserRepository2 and an OfflineModeAvailabilityInteractor on each get() and passes
 * them to DomainModule.provideOfflineModeStatusInteractor. That method's result is the
 * LanguageConfigLoader handed out. Unlike most factories in this package, it depends on
 * DomainModule rather than AppModule. Nothing is cached, so each call goes back to the module.
 */
package com.galneno.application;

import com.galneno.domain.interactor.LanguageConfigLoader;
import com.galneno.domain.interactor.OfflineModeAvailabilityInteractor;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.UserRepository2;

/**
 * Supplies LanguageConfigLoader from DomainModule, combining UserRepository2 with
 * OfflineModeAvailabilityInteractor.
 */
public final class LanguageConfigLoaderFactory implements Factory<LanguageConfigLoader> {
    private final DomainModule module;

  /**
   * UserIdProviderFactory, SaveProgressUseCaseFactory and SessionFlowFactory also take the
   * UserRepository2 type. How many instances exist depends on the providers passed in.
   */
  private final Provider<UserRepository2> firstProvider;

  private final Provider<OfflineModeAvailabilityInteractor> secondProvider;

  public LanguageConfigLoaderFactory(DomainModule module,
      Provider<UserRepository2> firstProvider,
      Provider<OfflineModeAvailabilityInteractor> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static LanguageConfigLoaderFactory create(DomainModule module,
      Provider<UserRepository2> firstProvider,
      Provider<OfflineModeAvailabilityInteractor> secondProvider) {
    return new LanguageConfigLoaderFactory(module, firstProvider, secondProvider);
  }

  public static LanguageConfigLoader provideInstance(DomainModule module,
      UserRepository2 firstProvider, OfflineModeAvailabilityInteractor secondProvider) {
    LanguageConfigLoader instance = module.provideOfflineModeStatusInteractor(firstProvider, secondProvider);
    Preconditions2.checkNonNullProvidesReturn(instance);
    return instance;
  }

  @Override
  public LanguageConfigLoader get() {
    // The user repository is resolved before the availability interactor, matching the order of
    // the module method's parameters.
    return provideInstance(module, firstProvider.get(), secondProvider.get());
  }
}
