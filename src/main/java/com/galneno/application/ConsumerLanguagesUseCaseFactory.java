/*
 * Yields a ConsumerLanguagesUseCase by handing a StringListSource to
 * DomainModule.provideConsumerLanguagesUseCase and checking the returned use case in the static
 * proxy. The StringListSource is fetched from its provider on every get().
 */
package com.galneno.application;

import com.galneno.domain.StringListSource;

import javax.inject.Provider;

import rosetta.ConsumerLanguagesUseCase;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class ConsumerLanguagesUseCaseFactory implements Factory<ConsumerLanguagesUseCase> {
  private final DomainModule module;
  /**
   * The constructor does not check this for null; if it is null, the first get() throws a
   * NullPointerException when it calls get() on it.
   */
  private final Provider<StringListSource> stringListSourceProvider;

  public ConsumerLanguagesUseCaseFactory(
      DomainModule module, Provider<StringListSource> stringListSourceProvider) {
    this.module = module;
    this.stringListSourceProvider = stringListSourceProvider;
  }

  @Override
  public ConsumerLanguagesUseCase get() {
    return proxyProvideConsumerLanguagesUseCase(module, stringListSourceProvider.get());
  }

  public static ConsumerLanguagesUseCaseFactory create(
      DomainModule module, Provider<StringListSource> stringListSourceProvider) {
    return new ConsumerLanguagesUseCaseFactory(module, stringListSourceProvider);
  }

  /**
   * Proxies {@link DomainModule#provideConsumerLanguagesUseCase(StringListSource)}.
   */
  public static ConsumerLanguagesUseCase proxyProvideConsumerLanguagesUseCase(
      DomainModule instance,
      StringListSource stringListSource) {
    // Callers that already own a StringListSource may call this static method directly and skip
    // the provider.
    ConsumerLanguagesUseCase useCase = instance.provideConsumerLanguagesUseCase(stringListSource);
    // rejects a null result from the module
    Preconditions2.checkNonNullProvidesReturn(useCase);
    return useCase;
  }
}
