/*
 * Supplies a LanguageEnabledChecker built from a LanguageRepositoryWrapper and a
 * PurchasedLanguageLoader. The factory keeps the DomainModule and one Provider per dependency.
 * get() resolves both and calls the static provideLanguageEnabledChecker, which delegates to
 * module.provideLanguageEnabledChecker and passes the result to
 * Preconditions2.checkNonNullProvidesReturn. No result is stored, so each get() yields whatever
 * the module returns for freshly resolved dependencies.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.LanguageRepositoryWrapper;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class LanguageEnabledCheckerFactory implements Factory<com.galneno.domain.interactor.LanguageEnabledChecker> {
   private final DomainModule module;
   /**
    * firstProvider is the language repository and secondProvider the purchased-language loader;
    * get() relies on this order.
    */
   private final Provider<LanguageRepositoryWrapper> firstProvider;
   private final Provider<com.galneno.domain.interactor.PurchasedLanguageLoader> secondProvider;

   public LanguageEnabledCheckerFactory(DomainModule module, Provider<LanguageRepositoryWrapper> languageRepositoryProvider,
                              Provider<com.galneno.domain.interactor.PurchasedLanguageLoader> purchasedLanguageLoaderProvider) {
      this.module = module;
      this.firstProvider = languageRepositoryProvider;
      this.secondProvider = purchasedLanguageLoaderProvider;
   }

   public static LanguageEnabledCheckerFactory create(DomainModule module, Provider<LanguageRepositoryWrapper> provider,
                                            Provider<com.galneno.domain.interactor.PurchasedLanguageLoader> provider1) {
      // provider is the LanguageRepositoryWrapper provider and provider1 the
      // PurchasedLanguageLoader provider.
      return new LanguageEnabledCheckerFactory(module, provider, provider1);
   }

   public static com.galneno.domain.interactor.LanguageEnabledChecker provideLanguageEnabledChecker(DomainModule module, LanguageRepositoryWrapper languageRepository, com.galneno.domain.interactor.PurchasedLanguageLoader purchasedLanguageLoader) {
      com.galneno.domain.interactor.LanguageEnabledChecker res = module.provideLanguageEnabledChecker(languageRepository, purchasedLanguageLoader);
      Preconditions2.checkNonNullProvidesReturn(res);
      return res;
   }

   @Override
   public com.galneno.domain.interactor.LanguageEnabledChecker get() {
      return provideLanguageEnabledChecker(module, firstProvider.get(), secondProvider.get());
   }
}
