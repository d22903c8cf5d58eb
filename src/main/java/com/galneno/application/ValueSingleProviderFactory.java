package com.galneno.application;

import javax.inject.Provider;

import rosetta.LocaleProvider;
import rosetta.ValueSingleProvider;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Supplies ValueSingleProvider through Factory. Each get() reads a LocaleProvider from the injected
 * provider again, and nothing is cached here.
 */
public final class ValueSingleProviderFactory implements Factory<ValueSingleProvider> {
   private final DomainModule module;
   private final Provider<LocaleProvider> sourceProvider;

   public ValueSingleProviderFactory(DomainModule module, Provider<LocaleProvider> localeProvider) {
      this.module = module;
      this.sourceProvider = localeProvider;
   }

   public static ValueSingleProviderFactory create(DomainModule module, Provider<LocaleProvider> localeProvider) {
      return new ValueSingleProviderFactory(module, localeProvider);
   }

   /**
    * Static form of get() for callers that already hold a LocaleProvider. The result always passes
    * through Preconditions2.checkNonNullProvidesReturn before it is returned.
    */
   public static ValueSingleProvider provideValueSingleProvider(DomainModule module, LocaleProvider localeProvider) {
      ValueSingleProvider res = module.provideValueSingleProvider(localeProvider);
      Preconditions2.checkNonNullProvidesReturn(res);
      return res;
   }

   @Override
   public ValueSingleProvider get() {
      return provideValueSingleProvider(module, sourceProvider.get());
   }
}
