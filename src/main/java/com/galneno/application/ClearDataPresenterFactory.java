/*
 * Each get() resolves a ClearDataUseCase and then a LearningSessionManager and hands both to
 * DomainModule.provideClearDataPresenter. The module's result is returned as the
 * PurchaseSkuPresenter after the Preconditions2 check. The static create() builds the factory
 * without calling the constructor, and the static provideClearDataPresenter() builds the presenter
 * without any providers.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.ClearDataUseCase;

import rosetta.PurchaseSkuPresenter;
import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.LearningSessionManager;

/**
 * Builds PurchaseSkuPresenter from DomainModule with a ClearDataUseCase and a LearningSessionManager. The use
 * case is itself a provided binding.
 */
public final class ClearDataPresenterFactory implements Factory<PurchaseSkuPresenter> {
  /**
   * Final and set once, so the same DomainModule serves every call to get().
   */
  private final DomainModule module;

  private final Provider<ClearDataUseCase> clearDataUseCaseProvider;

  private final Provider<LearningSessionManager> sessionManagerProvider;

  public ClearDataPresenterFactory(
      DomainModule module,
      Provider<ClearDataUseCase> clearDataUseCaseProvider,
      Provider<LearningSessionManager> sessionManagerProvider) {
    this.module = module;
    this.clearDataUseCaseProvider = clearDataUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public PurchaseSkuPresenter get() {
    // Both providers are asked again on every call, use case first and session manager second,
    // because Java evaluates arguments left to right.
    return provideClearDataPresenter(module, clearDataUseCaseProvider.get(), sessionManagerProvider.get());
  }

  public static ClearDataPresenterFactory create(
      DomainModule module,
      Provider<ClearDataUseCase> clearDataUseCaseProvider,
      Provider<LearningSessionManager> sessionManagerProvider) {
    return new ClearDataPresenterFactory(module, clearDataUseCaseProvider, sessionManagerProvider);
  }

  public static PurchaseSkuPresenter provideClearDataPresenter(
      DomainModule instance, ClearDataUseCase clearDataUseCase, LearningSessionManager sessionManager) {
    // The two values are forwarded unchanged and in the same order the module method declares
    // them.
    PurchaseSkuPresenter presenter = instance.provideClearDataPresenter(clearDataUseCase, sessionManager);
    Preconditions2.checkNonNullProvidesReturn(presenter);
    return presenter;
  }
}
