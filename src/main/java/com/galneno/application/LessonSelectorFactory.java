package com.galneno.application;

import rosetta.LessonSelector;
import rosetta.a75;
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

  public static LessonSelector proxyProvideLessonSelector(AppServiceModule module) {  
    LessonSelector selector = module.provideLessonSelector();
    a75.e(selector);
    return selector;
  }

  @Override
  public LessonSelector get() {  
    return proxyProvideLessonSelector(module);  
  }
}
