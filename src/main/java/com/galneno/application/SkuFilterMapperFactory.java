/*
 * get() resolves the GetRowProductOfferingExperimentUseCase at call time and delegates. The static
 * provide is therefore the one construction path for both direct and injected use.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.SkuFilterMapper;
import rosetta.GetRowProductOfferingExperimentUseCase;

/**
 * Supplies SkuFilterMapper objects by passing a GetRowProductOfferingExperimentUseCase from its provider to
 * DomainModule.provideSkuFilterMapper.
 */
public final class SkuFilterMapperFactory implements Factory<SkuFilterMapper> {
  private final DomainModule module;

  /**
   * Provides the use case that is handed to the module. It is queried on each get(), never at
   * construction.
   */
  private final Provider<GetRowProductOfferingExperimentUseCase> skuFilterSourceProvider;

  public SkuFilterMapperFactory(DomainModule module, Provider<GetRowProductOfferingExperimentUseCase> skuFilterSourceProvider) {
    this.module = module;
    this.skuFilterSourceProvider = skuFilterSourceProvider;
  }

  @Override
  public SkuFilterMapper get() {
    return provide(module, skuFilterSourceProvider.get());
  }

  public static SkuFilterMapperFactory create(
      DomainModule module, Provider<GetRowProductOfferingExperimentUseCase> skuFilterSourceProvider) {
    return new SkuFilterMapperFactory(module, skuFilterSourceProvider);
  }

  public static SkuFilterMapper provide(DomainModule module, GetRowProductOfferingExperimentUseCase skuFilterSource) {
    // A null module throws NullPointerException here. Otherwise the result is handed to
    // Preconditions2 and returned as the same reference.
    SkuFilterMapper skuFilterMapper = module.provideSkuFilterMapper(skuFilterSource);
    Preconditions2.checkNonNullProvidesReturn(skuFilterMapper);
    return skuFilterMapper;
  }
}
