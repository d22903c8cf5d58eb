package com.galneno.application;

import com.galneno.ui.audioonly.LessonItemFactory;
import rosetta.Factory;
import rosetta.Preconditions2;

/**
 * Supplies the LessonItemFactory from ComponentModule. It takes no dependencies.
 */
public final class ProvideLessonItemFactoryFactory implements Factory<LessonItemFactory> {
  private final ComponentModule module;

  public ProvideLessonItemFactoryFactory(ComponentModule module) {
    this.module = module;
  }

  @Override
  public LessonItemFactory get() {
    return proxyLessonItemFactory(module);
  }

  public static ProvideLessonItemFactoryFactory create(ComponentModule module) {
    return new ProvideLessonItemFactoryFactory(module);
  }

  public static LessonItemFactory proxyLessonItemFactory(ComponentModule instance) {
    LessonItemFactory lessonItemFactory = instance.provideLessonItemFactory();
    Preconditions2.checkNonNullProvidesReturn(lessonItemFactory);
    return lessonItemFactory;
  }
}
