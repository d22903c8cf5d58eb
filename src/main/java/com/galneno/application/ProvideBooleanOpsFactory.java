/*
 * Resolves three providers and passes their values to AppModule.provideBooleanOps each time get is
 * called, with the static proxyBooleanOps holding the shared delegation and result check. create
 * and the constructor are interchangeable ways to build the factory.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.LanguageEnabledChecker;
import com.galneno.inappbilling.domain.interactor.PurchasedSkuDetailsUseCase;
import rosetta.BooleanOps;
import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.SkuFilterProvider;

/**
 * Supplies the BooleanOps that AppModule builds from the trial SkuFilterProvider, the purchased SKU
 * details use case and the language enabled checker.
 */
public final class ProvideBooleanOpsFactory implements Factory<BooleanOps> {
  private final AppModule module;

  /**
   * Supplies the SkuFilterProvider passed as the module's first argument.
   */
  private final Provider<SkuFilterProvider> productDescriptorProvider;

  private final Provider<PurchasedSkuDetailsUseCase> purchasedSkuDetailsProvider;

  private final Provider<LanguageEnabledChecker> languageEnabledCheckerProvider;

  public ProvideBooleanOpsFactory(AppModule module, Provider<SkuFilterProvider> productDescriptorProvider,
      Provider<PurchasedSkuDetailsUseCase> purchasedSkuDetailsProvider,
      Provider<LanguageEnabledChecker> languageEnabledCheckerProvider) {
    this.module = module;
    this.productDescriptorProvider = productDescriptorProvider;
    this.purchasedSkuDetailsProvider = purchasedSkuDetailsProvider;
    this.languageEnabledCheckerProvider = languageEnabledCheckerProvider;
  }

  /**
   * Each call fetches new values from all three providers in argument order; the factory stores no
   * produced BooleanOps.
   */
  @Override
  public BooleanOps get() {
    return proxyBooleanOps(module, productDescriptorProvider.get(), purchasedSkuDetailsProvider.get(), languageEnabledCheckerProvider.get());
  }

  public static ProvideBooleanOpsFactory create(AppModule module,
      Provider<SkuFilterProvider> productDescriptorProvider,
      Provider<PurchasedSkuDetailsUseCase> purchasedSkuDetailsProvider,
      Provider<LanguageEnabledChecker> languageEnabledCheckerProvider) {
    return new ProvideBooleanOpsFactory(module, productDescriptorProvider, purchasedSkuDetailsProvider, languageEnabledCheckerProvider);
  }

  /**
   * Callable directly when the three dependencies are already built, bypassing the providers.
   */
  public static BooleanOps proxyBooleanOps(AppModule instance,
      SkuFilterProvider productDescriptor, PurchasedSkuDetailsUseCase purchasedSkuDetails,
      LanguageEnabledChecker languageEnabledChecker) {
    BooleanOps booleanOps = instance.provideBooleanOps(productDescriptor, purchasedSkuDetails, languageEnabledChecker);
    // The Preconditions2 check runs on the module's result; the same reference is returned
    // afterward.
    Preconditions2.checkNonNullProvidesReturn(booleanOps);
    return booleanOps;
  }
}
