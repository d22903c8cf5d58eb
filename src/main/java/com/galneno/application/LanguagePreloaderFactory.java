/*
 * Builds a LanguagePreloader through DomainModule.provideLanguagePreloader from a language
 * repository wrapper, two progress repositories, a WordIndexStore and an RxJava Scheduler. get()
 * draws one value from each of the five providers and forwards them to proxyProvide. proxyProvide
 * calls the module, passes the result through Preconditions2.checkNonNullProvidesReturn and
 * returns that reference. No instance is cached, so each get() yields whatever the module makes
 * for that call.
 */
package com.galneno.application;

import com.galneno.domain.interactor.LanguagePreloader;

import javax.inject.Provider;

import rosetta.LanguageRepositoryWrapper;
import rosetta.ProgressRepository3;
import rosetta.ProgressRepository4;
import rosetta.WordIndexStore;
import rosetta.Preconditions2;
import rosetta.Factory;

import rx.Scheduler;

public final class LanguagePreloaderFactory implements Factory<LanguagePreloader> {

  private final DomainModule module;
  private final Provider<LanguageRepositoryWrapper> languageRepositoryProvider;
  private final Provider<ProgressRepository3> progressRepositoryProvider;
  /**
   * Holds the ProgressRepository4 provider; its value becomes the third argument, after the
   * ProgressRepository3 one.
   */
  private final Provider<ProgressRepository4> progressRepository2Provider;
  private final Provider<WordIndexStore> wordIndexStoreProvider;
  /**
   * The Scheduler only flows through to the module; this class schedules nothing itself.
   */
  private final Provider<Scheduler> schedulerProvider;

  public LanguagePreloaderFactory(DomainModule module,
      Provider<LanguageRepositoryWrapper> languageRepositoryProvider, Provider<ProgressRepository3> progressRepositoryProvider,
      Provider<ProgressRepository4> progressRepository2Provider, Provider<WordIndexStore> wordIndexStoreProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.progressRepository2Provider = progressRepository2Provider;
    this.wordIndexStoreProvider = wordIndexStoreProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static LanguagePreloaderFactory create(DomainModule module,
      Provider<LanguageRepositoryWrapper> languageRepositoryProvider, Provider<ProgressRepository3> progressRepositoryProvider,
      Provider<ProgressRepository4> progressRepository2Provider, Provider<WordIndexStore> wordIndexStoreProvider,
      Provider<Scheduler> schedulerProvider) {
    return new LanguagePreloaderFactory(module, languageRepositoryProvider, progressRepositoryProvider,
        progressRepository2Provider, wordIndexStoreProvider, schedulerProvider);
  }

  /**
   * Usable without providers when all five collaborators are already at hand; they reach the
   * module in this same order.
   */
  public static LanguagePreloader proxyProvide(DomainModule module,
      LanguageRepositoryWrapper languageRepositoryWrapper, ProgressRepository3 progressRepository,
      ProgressRepository4 progressRepository2, WordIndexStore wordIndexStore, Scheduler scheduler) {
    LanguagePreloader languagePreloader =
        module.provideLanguagePreloader(languageRepositoryWrapper, progressRepository, progressRepository2,
            wordIndexStore, scheduler);
    Preconditions2.checkNonNullProvidesReturn(languagePreloader);
    return languagePreloader;
  }

  @Override public LanguagePreloader get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, each
    // exactly once per get().
    return proxyProvide(module, languageRepositoryProvider.get(), progressRepositoryProvider.get(),
        progressRepository2Provider.get(), wordIndexStoreProvider.get(), schedulerProvider.get());
  }
}
