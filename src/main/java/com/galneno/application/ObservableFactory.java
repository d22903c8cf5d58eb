/*
 * Supplies the ContentWriter of AudioLessonProgress returned by
 * ApplicationModule.provideAudioCompanionProgressWriter. It takes no dependencies, and each get()
 * calls the module method again, so the factory stores no writer of its own.
 */
package com.galneno.application;

import rosetta.AudioLessonProgress;
import rosetta.ContentWriter;
import rosetta.Factory;
import rosetta.Preconditions2;

public final class ObservableFactory implements Factory<ContentWriter<AudioLessonProgress>> {
  private final ApplicationModule module;

  public ObservableFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ObservableFactory create(ApplicationModule module) {
    return new ObservableFactory(module);
  }

  public static ContentWriter<AudioLessonProgress> provideInstance(ApplicationModule module) {
    ContentWriter<AudioLessonProgress> instance = module.provideAudioCompanionProgressWriter();
    Preconditions2.checkNonNullProvidesReturn(instance);
    return instance;
  }

  @Override
  public ContentWriter<AudioLessonProgress> get() {
    return provideInstance(module);
  }
}
