/*
 * Produces a CompletableAdapter by passing a RefreshInteractor, taken from its provider on each
 * get(), to DomainModule.provideCompletableAdapter through the static
 * proxyProvideCompletableAdapter.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.RefreshInteractor;
import com.galneno.domain.interactor.CompletableAdapter;

public final class CompletableAdapterFactory implements Factory<CompletableAdapter> {
  private final DomainModule module;

  private final Provider<RefreshInteractor> refreshInteractorProvider;

  public CompletableAdapterFactory(DomainModule module,
      Provider<RefreshInteractor> refreshInteractorProvider) {
    this.module = module;
    this.refreshInteractorProvider = refreshInteractorProvider;
  }

  /**
   * The refresh interactor is fetched on every call rather than once at construction, so each
   * adapter is built from whatever the provider returns at that moment.
   */
  @Override public CompletableAdapter get() {
    return proxyProvideCompletableAdapter(module, refreshInteractorProvider.get());
  }

  public static CompletableAdapterFactory create(DomainModule module,
      Provider<RefreshInteractor> refreshInteractorProvider) {
    return new CompletableAdapterFactory(module, refreshInteractorProvider);
  }

  /**
   * Usable without a factory instance; a null instance throws NullPointerException at the module
   * call.
   */
  public static CompletableAdapter proxyProvideCompletableAdapter(DomainModule instance,
      RefreshInteractor refreshInteractor) {
    CompletableAdapter adapter = instance.provideCompletableAdapter(refreshInteractor);
    Preconditions2.checkNonNullProvidesReturn(adapter);
    return adapter;
  }
}
