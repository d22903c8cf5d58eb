package com.galneno.application;

import rosetta.LessonSelector;
import rosetta.a75;
import rosetta.y65;

/**
 * No dependencies are injected. Every get() asks ServiceModule.createLessonSelector for the
 * selector and returns that result.
 */
public final class LessonSelectorFactory implements y65<LessonSelector> {
  private final ServiceModule module;

  public LessonSelectorFactory(ServiceModule module) {  
    this.module = module;  
  }

  public static LessonSelectorFactory create(ServiceModule module) {  
    return new LessonSelectorFactory(module);
  }

  public static LessonSelector proxyProvideLessonSelector(ServiceModule module) {  
    LessonSelector selector = module.createLessonSelector();
    a75.e(selector);
    return selector;
  }

  @Override
  public LessonSelector get() {  
    return proxyProvideLessonSelector(module);  
  }
}
