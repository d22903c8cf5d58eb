/*
 * Builds a ComboInteractor from a LanguageRepositoryWrapper and a ComboSourceInteractor through
 * AppModule.provideComboInteractor. The two providers are stored at construction, and each is
 * asked for a value on every get() call. The static provideInstance does the same work for a
 * caller that already holds both dependencies.
 */
package com.galneno.application;

import com.galneno.domain.interactor.ComboInteractor;
import com.galneno.domain.interactor.ComboSourceInteractor;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.LanguageRepositoryWrapper;
import rosetta.Preconditions2;

public final class ComboInteractorFactory implements Factory<ComboInteractor> {
    private final AppModule module;

  private final Provider<LanguageRepositoryWrapper> firstProvider;

  private final Provider<ComboSourceInteractor> secondProvider;

  public ComboInteractorFactory(AppModule module,
      Provider<LanguageRepositoryWrapper> firstProvider, Provider<ComboSourceInteractor> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static ComboInteractorFactory create(AppModule module,
      Provider<LanguageRepositoryWrapper> firstProvider, Provider<ComboSourceInteractor> secondProvider) {
    return new ComboInteractorFactory(module, firstProvider, secondProvider);
  }

  public static ComboInteractor provideInstance(AppModule module,
      LanguageRepositoryWrapper firstProvider, ComboSourceInteractor secondProvider) {
    ComboInteractor instance = module.provideComboInteractor(firstProvider, secondProvider);
    Preconditions2.checkNonNullProvidesReturn(instance);
    return instance;
  }

  @Override
  public ComboInteractor get() {
    // Java evaluates arguments left to right, so the language repository is resolved before the
    // source interactor. If either provider throws, the module method is never reached.
    return provideInstance(module, firstProvider.get(), secondProvider.get());
  }
}
