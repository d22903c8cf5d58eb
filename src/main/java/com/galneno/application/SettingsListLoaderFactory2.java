package com.galneno.application;

import com.galneno.domain.interactor.SettingsListLoader;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.LanguageRepository;
import rosetta.Preconditions2;

/**
 * Supplies SettingsListLoader from AppModule over a LanguageRepository. This is not the
 * LanguageRepositoryWrapper that ComboInteractorFactory and SessionPlanFactory take.
 */
public final class SettingsListLoaderFactory2 implements Factory<SettingsListLoader> {
    private final AppModule module;

  private final Provider<LanguageRepository> firstProvider;

  public SettingsListLoaderFactory2(AppModule module, Provider<LanguageRepository> firstProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
  }

  public static SettingsListLoaderFactory2 create(AppModule module,
      Provider<LanguageRepository> firstProvider) {
    return new SettingsListLoaderFactory2(module, firstProvider);
  }

  public static SettingsListLoader provideInstance(AppModule module,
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
