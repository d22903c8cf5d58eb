/*
 * Returns the ContentWriter for PhrasebookActProgress from
 * ApplicationModule.providePhrasebookActProgressWriter. With no dependencies, get() just forwards
 * the stored module to the static provideInstance.
 */
package com.galneno.application;

import rosetta.ContentWriter;
import rosetta.Factory;
import rosetta.PhrasebookActProgress;
import rosetta.Preconditions2;

public final class LessonModule_ProvidePhrasebookActProgressWriterFactory implements Factory<ContentWriter<PhrasebookActProgress>> {
  private final ApplicationModule module;

  public LessonModule_ProvidePhrasebookActProgressWriterFactory(ApplicationModule module) {
    this.module = module;
  }

  public static LessonModule_ProvidePhrasebookActProgressWriterFactory create(ApplicationModule module) {
    return new LessonModule_ProvidePhrasebookActProgressWriterFactory(module);
  }

  public static ContentWriter<PhrasebookActProgress> provideInstance(ApplicationModule instance) {
    return Preconditions2.checkNonNullProvidesReturn(instance.providePhrasebookActProgressWriter());
  }

  /**
   * Calls the module again on each get(). Whether callers get a shared writer is up to the module.
   */
  @Override
  public ContentWriter<PhrasebookActProgress> get() {
    return provideInstance(module);
  }
}
