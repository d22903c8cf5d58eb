/*
 * Provides a StringToIntegerUseCase built by DomainModule.provideStringToIntegerUseCase from a
 * RefreshInteractor and a DurationMeter. Both are resolved from providers only when get runs and
 * are routed through the static proxy.
 */
package com.galneno.application;

import com.galneno.domain.interactor.StringToIntegerUseCase;

import javax.inject.Provider;

import rosetta.DurationMeter;
import rosetta.RefreshInteractor;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class StringToIntegerUseCaseFactory implements Factory<StringToIntegerUseCase> {
  private final DomainModule module;

  private final Provider<RefreshInteractor> refreshInteractorProvider;

  private final Provider<DurationMeter> durationMeterProvider;

  public StringToIntegerUseCaseFactory(DomainModule module, Provider<RefreshInteractor> refreshInteractorProvider,
      Provider<DurationMeter> durationMeterProvider) {
    this.module = module;
    this.refreshInteractorProvider = refreshInteractorProvider;
    this.durationMeterProvider = durationMeterProvider;
  }

  /**
   * Static counterpart of the constructor with identical arguments.
   */
  public static StringToIntegerUseCaseFactory create(DomainModule module,
      Provider<RefreshInteractor> refreshInteractorProvider, Provider<DurationMeter> durationMeterProvider) {
    return new StringToIntegerUseCaseFactory(module, refreshInteractorProvider, durationMeterProvider);
  }

  /**
   * Passes the refresh interactor, then the duration meter; the result goes through
   * Preconditions2.checkNonNullProvidesReturn, whose return value is ignored, and the same
   * reference is returned.
   */
  public static StringToIntegerUseCase proxyProvideStringToIntegerUseCase(DomainModule instance,
      RefreshInteractor refreshInteractor, DurationMeter durationMeter) {
    StringToIntegerUseCase result = instance.provideStringToIntegerUseCase(refreshInteractor, durationMeter);
    Preconditions2.checkNonNullProvidesReturn(result);
    return result;
  }

  @Override
  public StringToIntegerUseCase get() {
    // RefreshInteractor is requested before DurationMeter, and both are requested again on each
    // call.
    return proxyProvideStringToIntegerUseCase(module, refreshInteractorProvider.get(), durationMeterProvider.get());
  }
}
