package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.NameProvider;
import com.galneno.domain.interactor.GetCallableStringUseCase;

import rosetta.Factory;
import rosetta.Preconditions2;

/**
 * Supplies GetCallableStringUseCase objects by passing a NameProvider from its provider to
 * DomainModule.
 */
public final class GetCallableStringUseCaseFactory implements Factory<GetCallableStringUseCase> {
  private final DomainModule module;

  private final Provider<NameProvider> domainLessonProvider;

  public GetCallableStringUseCaseFactory(DomainModule module, Provider<NameProvider> domainLessonProvider) {
    this.module = module;
    this.domainLessonProvider = domainLessonProvider;
  }

  /**
   * Resolves the NameProvider on every call, so each use case is built from the one the
   * provider returns then.
   */
  @Override
  public GetCallableStringUseCase get() {
    return provide(module, domainLessonProvider.get());
  }

  public static GetCallableStringUseCaseFactory create(
      DomainModule module, Provider<NameProvider> domainLessonProvider) {
    return new GetCallableStringUseCaseFactory(module, domainLessonProvider);
  }

  /**
   * Static path for callers that already hold a NameProvider; the result passes the provides
   * check.
   */
  public static GetCallableStringUseCase provide(DomainModule module, NameProvider domainLesson) {
    GetCallableStringUseCase getCallableStringUseCase = module.provideGetCallableStringUseCase(domainLesson);
    Preconditions2.checkNonNullProvidesReturn(getCallableStringUseCase);
    return getCallableStringUseCase;
  }
}
