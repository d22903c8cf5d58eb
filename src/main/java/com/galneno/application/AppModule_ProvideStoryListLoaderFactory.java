/*
 * Supplies a StoryListLoader produced by AppModule.provideStoryListLoader from a
 * ProgressRepository4 and a LanguageRepositoryWrapper. get() resolves the two providers and hands
 * their values to the static provideInstance.
 */
package com.galneno.application;

import com.galneno.domain.interactor.StoryListLoader;

import javax.inject.Provider;

import rosetta.LanguageRepositoryWrapper;
import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.ProgressRepository4;

public final class AppModule_ProvideStoryListLoaderFactory implements Factory<StoryListLoader> {
  private final AppModule module;
  /**
   * Typed ProgressRepository4, a different type from the ProgressRepository3 that the
   * ProgressReader factory takes.
   */
  private final Provider<ProgressRepository4> progressRepositoryProvider;
  private final Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider;

  public AppModule_ProvideStoryListLoaderFactory(AppModule module, Provider<ProgressRepository4> progressRepositoryProvider,
      Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider) {
    this.module = module;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.languageRepositoryWrapperProvider = languageRepositoryWrapperProvider;
  }

  public static AppModule_ProvideStoryListLoaderFactory create(AppModule module,
      Provider<ProgressRepository4> progressRepositoryProvider, Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider) {
    return new AppModule_ProvideStoryListLoaderFactory(module, progressRepositoryProvider, languageRepositoryWrapperProvider);
  }

  public static StoryListLoader provideInstance(AppModule instance,
      ProgressRepository4 progressRepository, LanguageRepositoryWrapper languageRepositoryWrapper) {
    // The progress repository comes first and the language wrapper second, matching the module
    // method's parameter order.
    return Preconditions2.checkNonNullProvidesReturn(instance.provideStoryListLoader(progressRepository, languageRepositoryWrapper));
  }

  /**
   * Every call repeats both lookups and the module call. No loader is cached in this class.
   */
  @Override
  public StoryListLoader get() {
    return provideInstance(module, progressRepositoryProvider.get(), languageRepositoryWrapperProvider.get());
  }
}
