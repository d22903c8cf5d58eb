/*
 * Builds a ScoreMapUseCase by giving a WordIndexStore from an injected Provider to
 * AppModule.provideScoreMapUseCase. get() resolves the store and calls the static proxy, which
 * makes the module call and passes the result to Preconditions2.checkNonNullProvidesReturn before
 * returning it.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.ScoreMapUseCase;
import rosetta.WordIndexStore;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class AppModuleScoreMapUseCaseFactory implements Factory<ScoreMapUseCase> {
  private final AppModule module;

  private final Provider<WordIndexStore> wordIndexStoreProvider;

  public AppModuleScoreMapUseCaseFactory(
      AppModule module, Provider<WordIndexStore> wordIndexStoreProvider) {
    this.module = module;
    this.wordIndexStoreProvider = wordIndexStoreProvider;
  }

  public static AppModuleScoreMapUseCaseFactory create(
      AppModule module, Provider<WordIndexStore> wordIndexStoreProvider) {
    return new AppModuleScoreMapUseCaseFactory(module, wordIndexStoreProvider);
  }

  /** Proxies {@link AppModule#provideScoreMapUseCase(WordIndexStore)}. */
  public static ScoreMapUseCase proxyProvideScoreMapUseCase(
      AppModule instance, WordIndexStore wordIndexStore) {
    // Because this method is static, a caller holding a WordIndexStore can skip the Provider
    // entirely.
    ScoreMapUseCase useCase = instance.provideScoreMapUseCase(wordIndexStore);
    Preconditions2.checkNonNullProvidesReturn(useCase);
    return useCase;
  }

  /**
   * The store is looked up again on every call.
   */
  @Override
  public ScoreMapUseCase get() {
    return proxyProvideScoreMapUseCase(module, wordIndexStoreProvider.get());
  }
}
