/*
 * Wires a PhoneStateInteractor through DomainModule.providePhoneStateUseCase, passing it the
 * PhoneStateProvider resolved inside get(). The static providePhoneStateUseCase holds the call and
 * the Preconditions2 check, so get() and direct callers share one path.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.core.utils.PhoneStateProvider;
import com.galneno.domain.interactor.PhoneStateInteractor;

import rosetta.Factory;
import rosetta.Preconditions2;

/**
 * Builds PhoneStateInteractor from DomainModule and a PhoneStateProvider. The provider is resolved per
 * get(), never at construction.
 */
public final class PhoneStateUseCaseFactory implements Factory<PhoneStateInteractor> {
  /**
   * The module is final and reused; only the PhoneStateProvider varies between calls.
   */
  private final DomainModule module;

  private final Provider<PhoneStateProvider> phoneStateProviderProvider;

  public PhoneStateUseCaseFactory(DomainModule module, Provider<PhoneStateProvider> phoneStateProviderProvider) {
    this.module = module;
    this.phoneStateProviderProvider = phoneStateProviderProvider;
  }

  @Override
  public PhoneStateInteractor get() {
    // The provider result goes straight into the static helper with no checks in between.
    return providePhoneStateUseCase(module, phoneStateProviderProvider.get());
  }

  public static PhoneStateUseCaseFactory create(
      DomainModule module, Provider<PhoneStateProvider> phoneStateProviderProvider) {
    return new PhoneStateUseCaseFactory(module, phoneStateProviderProvider);
  }

  public static PhoneStateInteractor providePhoneStateUseCase(DomainModule instance, PhoneStateProvider phoneStateProvider) {
    // The module method named providePhoneStateUseCase returns the PhoneStateInteractor type,
    // which is what this factory binds.
    PhoneStateInteractor useCase = instance.providePhoneStateUseCase(phoneStateProvider);
    Preconditions2.checkNonNullProvidesReturn(useCase);
    return useCase;
  }
}
