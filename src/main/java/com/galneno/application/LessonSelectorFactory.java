/*
 * Wraps AppServiceModule.provideLessonSelector behind the Factory interface. The only state is the
 * module given at construction.
 */
package com.galneno.application;

import rosetta.LessonSelector;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * No dependencies are injected. Every get() asks AppServiceModule.provideLessonSelector for the
 * selector and returns that result.
 */
public final class LessonSelectorFactory implements Factory<LessonSelector> {
  private final AppServiceModule module;

  public LessonSelectorFactory(AppServiceModule module) {  
    this.module = module;  
  }

  public static LessonSelectorFactory create(AppServiceModule module) {  
    return new LessonSelectorFactory(module);
  }

  /**
   * Callers holding a module can get a selector directly through this static method. The result
   * still passes through Preconditions2.checkNonNullProvidesReturn before it is returned.
   */
  public static LessonSelector proxyProvideLessonSelector(AppServiceModule module) {  
    LessonSelector selector = module.provideLessonSelector();
    Preconditions2.checkNonNullProvidesReturn(selector);
    return selector;
  }

  @Override
  public LessonSelector get() {  
    return proxyProvideLessonSelector(module);  
  }
}
