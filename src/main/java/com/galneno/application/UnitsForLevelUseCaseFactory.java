/*
 * Supplies an UnitsForLevelUseCase that DomainModule builds from a TopicLoader. The loader is
 * resolved from its provider inside get() and handed to the static proxy method, which returns the
 * module's result after Preconditions2.checkNonNullProvidesReturn.
 */
package com.galneno.application;

import com.galneno.domain.interactor.UnitsForLevelUseCase;

import javax.inject.Provider;

import rosetta.TopicLoader;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class UnitsForLevelUseCaseFactory implements Factory<UnitsForLevelUseCase> {
  private final DomainModule module;

  /**
   * Stored unresolved, so the topic loader does not need to exist when the factory is built.
   */
  private final Provider<TopicLoader> topicLoaderProvider;

  public UnitsForLevelUseCaseFactory(DomainModule module, Provider<TopicLoader> topicLoaderProvider) {  
    this.module = module;  this.topicLoaderProvider = topicLoaderProvider;  
  }

  public static UnitsForLevelUseCaseFactory create(DomainModule module,
      Provider<TopicLoader> topicLoaderProvider) {  
    return new UnitsForLevelUseCaseFactory(module, topicLoaderProvider);
  }

  /**
   * This is static so a caller with a TopicLoader in hand can build the use case directly, without
   * the factory.
   */
  public static UnitsForLevelUseCase proxyProvideUnitsForLevelUseCase(DomainModule module,
      TopicLoader topicLoader) {  
    UnitsForLevelUseCase useCase = module.provideUnitsForLevelUseCase(topicLoader);
    Preconditions2.checkNonNullProvidesReturn(useCase);
    return useCase;
  }

  @Override
  public UnitsForLevelUseCase get() {  
    // The provider is queried on every call, and no use case is cached between calls.
    return proxyProvideUnitsForLevelUseCase(module, topicLoaderProvider.get());  
  }
}
