/*
 * Supplies a ProfileNameUseCase that DomainModule builds from a LegalLinks instance. The instance
 * is resolved from its provider on every get() call and passed to the static proxy method.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.LegalLinks;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class ProfileNameUseCaseFactory implements Factory<com.galneno.domain.interactor.ProfileNameUseCase> {
  private final DomainModule module;

  private final Provider<LegalLinks> legalLinksProvider;

  public ProfileNameUseCaseFactory(DomainModule module, Provider<LegalLinks> legalLinksProvider) {  
    this.module = module;  this.legalLinksProvider = legalLinksProvider;  
  }

  public static ProfileNameUseCaseFactory create(DomainModule module,
      Provider<LegalLinks> legalLinksProvider) {  
    return new ProfileNameUseCaseFactory(module, legalLinksProvider);
  }

  /**
   * This static entry point takes an already resolved LegalLinks instance. The result passes
   * through Preconditions2.checkNonNullProvidesReturn on this path as well as through get().
   */
  public static com.galneno.domain.interactor.ProfileNameUseCase proxyProvideProfileNameUseCase(
      DomainModule module, LegalLinks legalLinks) {  
    com.galneno.domain.interactor.ProfileNameUseCase useCase = module.provideProfileNameUseCase(legalLinks);
    Preconditions2.checkNonNullProvidesReturn(useCase);
    return useCase;
  }

  @Override
  public com.galneno.domain.interactor.ProfileNameUseCase get() {  
    // The provider is queried on each call; nothing is cached between calls in this factory.
    return proxyProvideProfileNameUseCase(module, legalLinksProvider.get());  
  }
}
