package com.galneno.application;

import com.galneno.domain.DomainSettings;
import com.galneno.domain.UserSessionStore;
import com.galneno.domain.interactor.LabelInteractor;

import javax.inject.Provider;

import rosetta.ActiveUserUseCase;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Supplies a UserSessionStore from the active user use case, a LabelInteractor and DomainSettings.
 */
public final class UserLabelProviderFactory implements Factory<UserSessionStore> {
  private final DomainModule module;

  private final Provider<ActiveUserUseCase> activeUserUseCaseProvider;

  private final Provider<LabelInteractor> labelInteractorProvider;

  private final Provider<DomainSettings> labelDefaultsProvider;

  public UserLabelProviderFactory(DomainModule module, Provider<ActiveUserUseCase> activeUserUseCaseProvider,
      Provider<LabelInteractor> labelInteractorProvider, Provider<DomainSettings> labelDefaultsProvider) {
    this.module = module;
    this.activeUserUseCaseProvider = activeUserUseCaseProvider;
    this.labelInteractorProvider = labelInteractorProvider;
    this.labelDefaultsProvider = labelDefaultsProvider;
  }

  public static UserLabelProviderFactory create(DomainModule module,
      Provider<ActiveUserUseCase> activeUserUseCaseProvider, Provider<LabelInteractor> labelInteractorProvider,
      Provider<DomainSettings> labelDefaultsProvider) {
    return new UserLabelProviderFactory(module, activeUserUseCaseProvider, labelInteractorProvider, labelDefaultsProvider);
  }

  /**
   * Argument order matches provideUserLabelProvider. The result passes through Preconditions2.checkNonNullProvidesReturn before it is
   * returned.
   */
  public static UserSessionStore proxyProvideUserLabelProvider(DomainModule instance, ActiveUserUseCase activeUserUseCase,
      LabelInteractor labelInteractor, DomainSettings labelDefaults) {
    UserSessionStore result = instance.provideUserLabelProvider(activeUserUseCase, labelInteractor, labelDefaults);
    Preconditions2.checkNonNullProvidesReturn(result);
    return result;
  }

  /**
   * The active user use case is resolved first and DomainSettings last. No provider is touched
   * until this runs, and nothing is cached.
   */
  @Override
  public UserSessionStore get() {
    return proxyProvideUserLabelProvider(module, activeUserUseCaseProvider.get(), labelInteractorProvider.get(), labelDefaultsProvider.get());
  }
}
