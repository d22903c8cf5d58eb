/*
 * Creates a PhraseInfoLoader by resolving a UserTokenInteractor, a SubscriptionLoader and a
 * VoiceSettingsLoader from their providers and passing them to
 * DomainModule.providePhraseInfoLoader. get() performs the lookups, and the static
 * proxyProvidePhraseInfoLoader performs the module call and the Preconditions2 check. The factory
 * keeps no state beyond the four final fields set in the constructor.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.VoiceSettingsLoader;
import com.galneno.domain.interactor.PhraseInfoLoader;
import com.galneno.domain.interactor.SubscriptionLoader;
import com.galneno.domain.interactor.UserTokenInteractor;

public final class PhraseInfoLoaderFactory implements Factory<PhraseInfoLoader> {
  private final DomainModule module;

  private final Provider<UserTokenInteractor> userTokenInteractorProvider;

  private final Provider<SubscriptionLoader> subscriptionLoaderProvider;

  private final Provider<VoiceSettingsLoader> voiceSettingsLoaderProvider;

  /**
   * The constructor and create take the same four arguments in the same order; none is validated,
   * so a null provider is only noticed when get() dereferences it.
   */
  public PhraseInfoLoaderFactory(DomainModule module, Provider<UserTokenInteractor> userTokenInteractorProvider,
      Provider<SubscriptionLoader> subscriptionLoaderProvider, Provider<VoiceSettingsLoader> voiceSettingsLoaderProvider) {
    this.module = module;
    this.userTokenInteractorProvider = userTokenInteractorProvider;
    this.subscriptionLoaderProvider = subscriptionLoaderProvider;
    this.voiceSettingsLoaderProvider = voiceSettingsLoaderProvider;
  }

  @Override public PhraseInfoLoader get() {
    // Lookups run in field order, starting with the token interactor, and a failure in any of them
    // stops the chain before the module is reached.
    return proxyProvidePhraseInfoLoader(module, userTokenInteractorProvider.get(), subscriptionLoaderProvider.get(), voiceSettingsLoaderProvider.get());
  }

  public static PhraseInfoLoaderFactory create(DomainModule module,
      Provider<UserTokenInteractor> userTokenInteractorProvider, Provider<SubscriptionLoader> subscriptionLoaderProvider,
      Provider<VoiceSettingsLoader> voiceSettingsLoaderProvider) {
    return new PhraseInfoLoaderFactory(module, userTokenInteractorProvider, subscriptionLoaderProvider, voiceSettingsLoaderProvider);
  }

  public static PhraseInfoLoader proxyProvidePhraseInfoLoader(
      DomainModule instance, UserTokenInteractor userTokenInteractor, SubscriptionLoader subscriptionLoader,
      VoiceSettingsLoader voiceSettingsLoader) {
    PhraseInfoLoader loader = instance.providePhraseInfoLoader(userTokenInteractor, subscriptionLoader, voiceSettingsLoader);
    Preconditions2.checkNonNullProvidesReturn(loader);
    return loader;
  }
}
