/*
 * Supplies a GdprEligibilityInteractor that DomainModule builds from a PhoneStateProvider and a
 * GdprEligibilityChecker. Both dependencies are held as providers and resolved only inside get(),
 * then passed to the static proxy method. The proxy forwards them to the module and returns the
 * module's result after Preconditions2.checkNonNullProvidesReturn.
 */
package com.galneno.application;

import com.galneno.core.utils.PhoneStateProvider;
import com.galneno.domain.interactor.GdprEligibilityChecker;
import com.galneno.domain.interactor.GdprEligibilityInteractor;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.Factory;

public final class GdprEligibilityInteractorFactory implements Factory<GdprEligibilityInteractor> {
  private final DomainModule module;

  private final Provider<PhoneStateProvider> phoneStateProvider;

  private final Provider<GdprEligibilityChecker> gdprEligibilityCheckerProvider;

  public GdprEligibilityInteractorFactory(DomainModule module, Provider<PhoneStateProvider> phoneStateProvider,
      Provider<GdprEligibilityChecker> gdprEligibilityCheckerProvider) {  
    this.module = module;  this.phoneStateProvider = phoneStateProvider;  this.gdprEligibilityCheckerProvider = gdprEligibilityCheckerProvider;  
  }

  public static GdprEligibilityInteractorFactory create(DomainModule module,
      Provider<PhoneStateProvider> phoneStateProvider,
      Provider<GdprEligibilityChecker> gdprEligibilityCheckerProvider) {  
    return new GdprEligibilityInteractorFactory(module, phoneStateProvider, gdprEligibilityCheckerProvider);
  }

  /**
   * This is static so a caller that already holds both dependencies can obtain the interactor
   * without creating the factory or its providers.
   */
  public static GdprEligibilityInteractor proxyProvideGdprEligibilityInteractor(DomainModule module,
      PhoneStateProvider phoneStateProvider,
      GdprEligibilityChecker gdprEligibilityChecker) {  
    GdprEligibilityInteractor interactor = module.provideGdprEligibilityInteractor(phoneStateProvider, gdprEligibilityChecker);
    Preconditions2.checkNonNullProvidesReturn(interactor);
    return interactor;
  }

  @Override
  public GdprEligibilityInteractor get() {  
    // Java evaluates arguments left to right, so the phone state provider is queried before the
    // checker provider. If either lookup throws, the module is never called.
    return proxyProvideGdprEligibilityInteractor(module, phoneStateProvider.get(), gdprEligibilityCheckerProvider.get());  
  }
}
