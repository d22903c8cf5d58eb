/*
 * Supplies a ListQueryUseCase that DomainModule builds from a FilteredListLoader, a
 * SupportedLanguagesInteractor and a UserRepository2. The three dependencies are held as providers
 * and resolved only inside get(). get() then passes them with the module to the static proxy
 * method, which returns the module's result. The constructor performs assignments only, so
 * creating the factory triggers no dependency lookup.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.UserRepository2;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class ListQueryUseCaseFactory implements Factory<com.galneno.domain.interactor.ListQueryUseCase> {
  /**
   * The module that performs the actual construction; it is shared by get() and the static proxy
   * path.
   */
  private final DomainModule module;

  /**
   * Each provider field keeps a dependency unresolved until get() runs.
   */
  private final Provider<com.galneno.domain.interactor.FilteredListLoader>
      filteredListLoaderProvider;

  private final Provider<com.galneno.domain.interactor.SupportedLanguagesInteractor>
      supportedLanguagesProvider;

  private final Provider<UserRepository2> userRepository2Provider;

  public ListQueryUseCaseFactory(DomainModule module,
      Provider<com.galneno.domain.interactor.FilteredListLoader> filteredListLoaderProvider,
      Provider<com.galneno.domain.interactor.SupportedLanguagesInteractor> supportedLanguagesProvider,
      Provider<UserRepository2> userRepository2Provider) {  
    this.module = module;  this.filteredListLoaderProvider = filteredListLoaderProvider;  this.supportedLanguagesProvider = supportedLanguagesProvider;  this.userRepository2Provider = userRepository2Provider;  
  }

  public static ListQueryUseCaseFactory create(DomainModule module,
      Provider<com.galneno.domain.interactor.FilteredListLoader> filteredListLoaderProvider,
      Provider<com.galneno.domain.interactor.SupportedLanguagesInteractor> supportedLanguagesProvider,
      Provider<UserRepository2> userRepository2Provider) {  
    // create forwards its four arguments to the constructor unchanged and in the same order.
    return new ListQueryUseCaseFactory(module, filteredListLoaderProvider, supportedLanguagesProvider, userRepository2Provider);
  }

  /**
   * This is static so a caller holding resolved instances can build the use case directly. The
   * result still passes through Preconditions2.checkNonNullProvidesReturn on this path.
   */
  public static com.galneno.domain.interactor.ListQueryUseCase proxyProvideListQueryUseCase(
      DomainModule module,
      com.galneno.domain.interactor.FilteredListLoader filteredListLoader,
      com.galneno.domain.interactor.SupportedLanguagesInteractor supportedLanguages,
      UserRepository2 userRepository2) {  
    // The three instances reach the module in the same order as this method's parameters: the
    // loader, then the languages interactor, then the repository.
    com.galneno.domain.interactor.ListQueryUseCase useCase = module.provideListQueryUseCase(filteredListLoader, supportedLanguages, userRepository2);
    Preconditions2.checkNonNullProvidesReturn(useCase);
    return useCase;
  }

  @Override
  public com.galneno.domain.interactor.ListQueryUseCase get() {  
    // Arguments are evaluated left to right, so the loader provider is queried first and the
    // repository provider last. A failing lookup stops the later lookups and skips the module
    // call.
    return proxyProvideListQueryUseCase(module, filteredListLoaderProvider.get(), supportedLanguagesProvider.get(), userRepository2Provider.get());  
  }
}
