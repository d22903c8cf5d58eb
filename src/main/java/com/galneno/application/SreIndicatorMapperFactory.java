/*
 * Returns the SreIndicatorMapper produced by ComponentModule.provideSreIndicatorMapper, which
 * takes no arguments, so the module is the factory's only state.
 */
package com.galneno.application;

import rosetta.Factory;
import rosetta.Preconditions2;
import com.galneno.ui.SreIndicatorMapper;

public final class SreIndicatorMapperFactory implements Factory<SreIndicatorMapper> {
  private final ComponentModule module;

  public SreIndicatorMapperFactory(ComponentModule module) {
    this.module = module;
  }

  @Override public SreIndicatorMapper get() {
    return proxyProvideUi(module);
  }

  public static SreIndicatorMapperFactory create(ComponentModule module) {
    return new SreIndicatorMapperFactory(module);
  }

  /**
   * Each call asks the module anew and returns its result unchanged after the Preconditions2 call.
   */
  public static SreIndicatorMapper proxyProvideUi(ComponentModule instance) {
    SreIndicatorMapper mapper = instance.provideSreIndicatorMapper();
    Preconditions2.checkNonNullProvidesReturn(mapper);
    return mapper;
  }
}
