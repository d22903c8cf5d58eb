/*
 * Supplies a CurrentUserNameInteractor built by DomainModule.provideCurrentUserNameInteractor from
 * a single LegalLinks dependency. On every call, get() fetches that LegalLinks from its provider
 * and forwards it to the static proxyProvideInstance.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.LegalLinks;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class CurrentUserNameInteractorFactory
    implements Factory<com.galneno.domain.interactor.CurrentUserNameInteractor>
{
  private final DomainModule module;
  private final Provider<LegalLinks> legalLinksProvider;

  /**
   * Only stores the module and the provider; the provider is not queried until get() runs.
   */
  public CurrentUserNameInteractorFactory(DomainModule module, Provider<LegalLinks> legalLinksProvider) {
    this.module = module;
    this.legalLinksProvider = legalLinksProvider;
  }

  /**
   * Static equivalent of the constructor, with no extra checks.
   */
  public static CurrentUserNameInteractorFactory create(
      DomainModule module, Provider<LegalLinks> legalLinksProvider) {
    return new CurrentUserNameInteractorFactory(module, legalLinksProvider);
  }

  /**
   * Static path with LegalLinks already resolved. The module result goes through Preconditions2.checkNonNullProvidesReturn before it
   * is returned.
   */
  public static com.galneno.domain.interactor.CurrentUserNameInteractor proxyProvideInstance(
      DomainModule instance, LegalLinks legalLinks) {
    com.galneno.domain.interactor.CurrentUserNameInteractor currentUserNameInteractor =
        instance.provideCurrentUserNameInteractor(legalLinks);
    Preconditions2.checkNonNullProvidesReturn(currentUserNameInteractor);
    return currentUserNameInteractor;
  }

  @Override
  public com.galneno.domain.interactor.CurrentUserNameInteractor get() {
    // legalLinksProvider is called afresh on each get(), so whether one LegalLinks is shared
    // across interactors depends on that provider's binding.
    return proxyProvideInstance(module, legalLinksProvider.get());
  }
}
