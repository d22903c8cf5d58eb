/*
 * Builds TranslationLocaleSource objects by passing a LocaleProvider to
 * DomainModule.provideTranslationLocaleSource. The LocaleProvider is resolved from its
 * javax.inject Provider when get() runs.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.LocaleProvider;
import rosetta.Preconditions2;
import rosetta.TranslationLocaleSource;

public final class TranslationLocaleSourceFactory implements Factory<TranslationLocaleSource> {
  private final DomainModule module;

  private final Provider<LocaleProvider> localeProviderProvider;

  public TranslationLocaleSourceFactory(DomainModule module, Provider<LocaleProvider> localeProviderProvider) {
    this.module = module;
    this.localeProviderProvider = localeProviderProvider;
  }

  @Override
  public TranslationLocaleSource get() {
    // Resolving on every call means each source is built with the LocaleProvider that the provider
    // returns right then.
    return provide(module, localeProviderProvider.get());
  }

  public static TranslationLocaleSourceFactory create(DomainModule module, Provider<LocaleProvider> localeProviderProvider) {
    return new TranslationLocaleSourceFactory(module, localeProviderProvider);
  }

  public static TranslationLocaleSource provide(DomainModule module, LocaleProvider localeProvider) {
    // The static path accepts an already resolved LocaleProvider. The result goes through
    // Preconditions2, and the same reference is returned.
    TranslationLocaleSource translationLocaleSource = module.provideTranslationLocaleSource(localeProvider);
    Preconditions2.checkNonNullProvidesReturn(translationLocaleSource);
    return translationLocaleSource;
  }
}
