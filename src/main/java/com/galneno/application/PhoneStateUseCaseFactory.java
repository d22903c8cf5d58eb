package com.galneno.application;

import javax.inject.Provider;

import com.galneno.core.utils.PhoneStateProvider;
import com.galneno.domain.interactor.PhoneStateUseCase;

import rosetta.Factory;
import rosetta.Preconditions2;

/**
 * Builds PhoneStateUseCase from AppModule and a PhoneStateProvider. The provider is resolved per
 * get(), never at construction.
 */
public final class PhoneStateUseCaseFactory implements Factory<PhoneStateUseCase> {
  private final AppModule module;

  private final Provider<PhoneStateProvider> phoneStateProviderProvider;

  public PhoneStateUseCaseFactory(AppModule module, Provider<PhoneStateProvider> phoneStateProviderProvider) {
    this.module = module;
    this.phoneStateProviderProvider = phoneStateProviderProvider;
  }

  @Override
  public PhoneStateUseCase get() {
    return providePhoneStateUseCase(module, phoneStateProviderProvider.get());
  }

  public static PhoneStateUseCaseFactory create(
      AppModule module, Provider<PhoneStateProvider> phoneStateProviderProvider) {
    return new PhoneStateUseCaseFactory(module, phoneStateProviderProvider);
  }

  /**
   * Static form for callers holding a PhoneStateProvider directly. The module's result is checked
   * before return.
   */
  public static PhoneStateUseCase providePhoneStateUseCase(AppModule instance, PhoneStateProvider phoneStateProvider) {
    PhoneStateUseCase useCase = instance.providePhoneStateUseCase(phoneStateProvider);
    Preconditions2.checkNonNullProvidesReturn(useCase);
    return useCase;
  }
}
