/*
 * Creates an OfflineLanguageSelector via DomainModule.provideOfflineLanguageSelector from a
 * UserRepository2, an IsLanguageAvailableOfflineUseCase and a SpeechEngineLifecycle. get() pulls
 * one value from each provider on every call and passes them to proxyProvide, which also serves
 * callers that already hold these three objects. Nothing is cached, so each get() asks the module
 * again.
 */
package com.galneno.application;

import com.galneno.sre.SpeechEngineLifecycle;

import javax.inject.Provider;

import rosetta.OfflineLanguageSelector;
import rosetta.IsLanguageAvailableOfflineUseCase;
import rosetta.UserRepository2;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class OfflineLanguageSelectorFactory implements Factory<OfflineLanguageSelector> {

  private final DomainModule module;
  private final Provider<UserRepository2> userRepositoryProvider;
  /**
   * Provides the IsLanguageAvailableOfflineUseCase; in proxyProvide the same value arrives as
   * offlineLanguageStore.
   */
  private final Provider<IsLanguageAvailableOfflineUseCase> languageStoreProvider;
  /**
   * Supplies the SpeechEngineLifecycle, which is passed last to the module.
   */
  private final Provider<SpeechEngineLifecycle> sreProvider;

  public OfflineLanguageSelectorFactory(DomainModule module, Provider<UserRepository2> userRepositoryProvider,
      Provider<IsLanguageAvailableOfflineUseCase> languageStoreProvider, Provider<SpeechEngineLifecycle> sreProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.languageStoreProvider = languageStoreProvider;
    this.sreProvider = sreProvider;
  }

  public static OfflineLanguageSelectorFactory create(DomainModule module,
      Provider<UserRepository2> userRepositoryProvider, Provider<IsLanguageAvailableOfflineUseCase> languageStoreProvider,
      Provider<SpeechEngineLifecycle> sreProvider) {
    return new OfflineLanguageSelectorFactory(module, userRepositoryProvider, languageStoreProvider, sreProvider);
  }

  /**
   * Argument order mirrors provideOfflineLanguageSelector. The result passes through Preconditions2.checkNonNullProvidesReturn and is
   * returned by the same reference.
   */
  public static OfflineLanguageSelector proxyProvide(DomainModule module,
      UserRepository2 userRepository2, IsLanguageAvailableOfflineUseCase offlineLanguageStore,
      SpeechEngineLifecycle speechEngineLifecycle) {
    OfflineLanguageSelector languageSelector =
        module.provideOfflineLanguageSelector(userRepository2, offlineLanguageStore, speechEngineLifecycle);
    Preconditions2.checkNonNullProvidesReturn(languageSelector);
    return languageSelector;
  }

  @Override public OfflineLanguageSelector get() {
    // The provider order matches proxyProvide's parameters: user repository, offline-availability
    // use case, then speech engine lifecycle.
    return proxyProvide(module, userRepositoryProvider.get(), languageStoreProvider.get(), sreProvider.get());
  }
}
