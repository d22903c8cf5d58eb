package com.galneno.application;

import com.galneno.domain.interactor.SettingsListLoader;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.LanguageRepository;
import rosetta.Preconditions2;

/**
 * Supplies SettingsListLoader from DomainModule over a LanguageRepository. This is not the
 * LanguageRepositoryWrapper that ComboInteractorFactory and SessionPlanFactory take.
 */
public final class SettingsListLoaderFactory2 implements Factory<SettingsListLoader> {
    private final DomainModule module;

  private final Provider<LanguageRepository> firstProvider;

  public SettingsListLoaderFactory2(DomainModule module, Provider<LanguageRepository> firstProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
  }

  public static SettingsListLoaderFactory2 create(DomainModule module,
      Provider<LanguageRepository> firstProvider) {
    return new SettingsListLoaderFactory2(module, firstProvider);
  }

  public static SettingsListLoader provideInstance(DomainModule module,
      LanguageRepository firstProvider) {
    SettingsListLoader instance = module.provideSettingsListLoader(firstProvider);
    Preconditions2.checkNonNullProvidesReturn(instance);
    return instance;
  }

  /**
   * Draws the repository and builds on each call. The module decides whether instances are shared.
   */
  @Override
  public SettingsListLoader get() {
    return provideInstance(module, firstProvider.get());
  }
}
