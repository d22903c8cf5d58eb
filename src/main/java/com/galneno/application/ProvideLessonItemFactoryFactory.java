/*
 * get delegates straight to the static proxyLessonItemFactory, which asks
 * ComponentModule.provideLessonItemFactory for the object and runs the Preconditions2 check on it.
 */
package com.galneno.application;

import com.galneno.ui.audioonly.DownloadItemFactory;
import rosetta.Factory;
import rosetta.Preconditions2;

/**
 * Supplies the DownloadItemFactory from ComponentModule. It takes no dependencies.
 */
public final class ProvideLessonItemFactoryFactory implements Factory<DownloadItemFactory> {
  private final ComponentModule module;

  public ProvideLessonItemFactoryFactory(ComponentModule module) {
    this.module = module;
  }

  /**
   * Each call invokes the module method again; whether the same DownloadItemFactory comes back is
   * decided by ComponentModule.
   */
  @Override
  public DownloadItemFactory get() {
    return proxyLessonItemFactory(module);
  }

  public static ProvideLessonItemFactoryFactory create(ComponentModule module) {
    return new ProvideLessonItemFactoryFactory(module);
  }

  public static DownloadItemFactory proxyLessonItemFactory(ComponentModule instance) {
    DownloadItemFactory lessonItemFactory = instance.provideLessonItemFactory();
    Preconditions2.checkNonNullProvidesReturn(lessonItemFactory);
    return lessonItemFactory;
  }
}
