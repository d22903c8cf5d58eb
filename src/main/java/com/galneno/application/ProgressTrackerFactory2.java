package com.galneno.application;

import javax.inject.Provider;

import rosetta.CurrentLanguageIdentifier;
import rosetta.ProgressDataSource;
import rosetta.ProgressTracker;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Builds a ProgressTracker through the module from a progress data source and the current language
 * identifier. Both are fetched from their providers on every get().
 */
public final class ProgressTrackerFactory2 implements Factory<ProgressTracker> {
  private final DomainModule module;

  private final Provider<ProgressDataSource> progressDataSourceProvider;

  private final Provider<CurrentLanguageIdentifier> languageIdentifierProvider;

  public ProgressTrackerFactory2(
      DomainModule module,
      Provider<ProgressDataSource> progressDataSourceProvider,
      Provider<CurrentLanguageIdentifier> languageIdentifierProvider) {
    this.module = module;
    this.progressDataSourceProvider = progressDataSourceProvider;
    this.languageIdentifierProvider = languageIdentifierProvider;
  }

  @Override
  public ProgressTracker get() {
    // The data source is fetched before the language identifier. If its provider throws, the
    // identifier is never requested.
    return proxyProvideProgressTracker(
        module, progressDataSourceProvider.get(), languageIdentifierProvider.get());
  }

  public static ProgressTrackerFactory2 create(
      DomainModule module,
      Provider<ProgressDataSource> progressDataSourceProvider,
      Provider<CurrentLanguageIdentifier> languageIdentifierProvider) {
    return new ProgressTrackerFactory2(module, progressDataSourceProvider, languageIdentifierProvider);
  }

  /**
   * Proxies {@link DomainModule#provideProgressTracker(ProgressDataSource,
   * CurrentLanguageIdentifier)}.
   */
  public static ProgressTracker proxyProvideProgressTracker(
      DomainModule instance,
      ProgressDataSource progressDataSource,
      CurrentLanguageIdentifier languageIdentifier) {
    // Both arguments reach the module unchanged, and its result is returned as is.
    ProgressTracker progressTracker =
        instance.provideProgressTracker(progressDataSource, languageIdentifier);
    // rejects a null result from the module
    Preconditions2.checkNonNullProvidesReturn(progressTracker);
    return progressTracker;
  }
}
