package com.galneno.application;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.SkuFilterMapper;
import rosetta.SkuFilterSource;

/**
 * Supplies SkuFilterMapper objects by passing a SkuFilterSource from its provider to
 * DomainModule.provideSkuFilterMapper.
 */
public final class SkuFilterMapperFactory implements Factory<SkuFilterMapper> {
  private final DomainModule module;

  private final Provider<SkuFilterSource> skuFilterSourceProvider;

  public SkuFilterMapperFactory(DomainModule module, Provider<SkuFilterSource> skuFilterSourceProvider) {
    this.module = module;
    this.skuFilterSourceProvider = skuFilterSourceProvider;
  }

  /**
   * Resolves the filter source on every call, so each mapper gets whatever the source provider
   * returns then.
   */
  @Override
  public SkuFilterMapper get() {
    return provide(module, skuFilterSourceProvider.get());
  }

  public static SkuFilterMapperFactory create(
      DomainModule module, Provider<SkuFilterSource> skuFilterSourceProvider) {
    return new SkuFilterMapperFactory(module, skuFilterSourceProvider);
  }

  /**
   * Static entry point with a source already at hand; the mapper must pass the provides check.
   */
  public static SkuFilterMapper provide(DomainModule module, SkuFilterSource skuFilterSource) {
    SkuFilterMapper skuFilterMapper = module.provideSkuFilterMapper(skuFilterSource);
    Preconditions2.checkNonNullProvidesReturn(skuFilterMapper);
    return skuFilterMapper;
  }
}
