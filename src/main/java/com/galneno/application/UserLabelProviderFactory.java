package com.galneno.application;

import com.galneno.domain.LabelDefaults;
import com.galneno.domain.UserLabelProvider;
import com.galneno.domain.interactor.LabelInteractor;

import javax.inject.Provider;

import rosetta.ActiveUserUseCase;
import rosetta.a75;
import rosetta.y65;

/**
 * Supplies a UserLabelProvider from the active user use case, a LabelInteractor and LabelDefaults.
 */
public final class UserLabelProviderFactory implements y65<UserLabelProvider> {
  private final DomainModule module;

  private final Provider<ActiveUserUseCase> activeUserUseCaseProvider;

  private final Provider<LabelInteractor> labelInteractorProvider;

  private final Provider<LabelDefaults> labelDefaultsProvider;

  public UserLabelProviderFactory(DomainModule module, Provider<ActiveUserUseCase> activeUserUseCaseProvider,
      Provider<LabelInteractor> labelInteractorProvider, Provider<LabelDefaults> labelDefaultsProvider) {
    this.module = module;
    this.activeUserUseCaseProvider = activeUserUseCaseProvider;
    this.labelInteractorProvider = labelInteractorProvider;
    this.labelDefaultsProvider = labelDefaultsProvider;
  }

  public static UserLabelProviderFactory create(DomainModule module,
      Provider<ActiveUserUseCase> activeUserUseCaseProvider, Provider<LabelInteractor> labelInteractorProvider,
      Provider<LabelDefaults> labelDefaultsProvider) {
    return new UserLabelProviderFactory(module, activeUserUseCaseProvider, labelInteractorProvider, labelDefaultsProvider);
  }

  /**
   * Argument order matches provideUserLabelProvider. The result passes through a75.e before it is
   * returned.
   */
  public static UserLabelProvider proxyProvideUserLabelProvider(DomainModule instance, ActiveUserUseCase activeUserUseCase,
      LabelInteractor labelInteractor, LabelDefaults labelDefaults) {
    UserLabelProvider result = instance.provideUserLabelProvider(activeUserUseCase, labelInteractor, labelDefaults);
    a75.e(result);
    return result;
  }

  /**
   * The active user use case is resolved first and LabelDefaults last. No provider is touched
   * until this runs, and nothing is cached.
   */
  @Override
  public UserLabelProvider get() {
    UserLabelProvider result = proxyProvideUserLabelProvider(module, activeUserUseCaseProvider.get(), labelInteractorProvider.get(), labelDefaultsProvider.get());
    return result;
  }
}
