/*
 * Builds the ContentWriter for AudioCompanionProgress by asking
 * ApplicationModule.provideStepSource, feeding it the ContentWriter for AudioLessonProgress. get()
 * pulls the lesson writer from its provider and hands the module and that writer to the static
 * proxyProvide. A caller that already holds a module and a lesson writer can call proxyProvide
 * directly. No writer is cached here, so every get() reaches the module again.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.AudioCompanionProgress;
import rosetta.AudioLessonProgress;
import rosetta.ContentWriter;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class AudioCompanionProgressWriterFactory
    implements Factory<ContentWriter<AudioCompanionProgress>> {

  private final ApplicationModule module;
  /**
   * Queried inside every get(), not in the constructor, so the lesson writer is resolved only when
   * a companion writer is requested.
   */
  private final Provider<ContentWriter<AudioLessonProgress>> lessonProgressWriterProvider;

  public AudioCompanionProgressWriterFactory(ApplicationModule module,
      Provider<ContentWriter<AudioLessonProgress>> lessonProgressWriterProvider) {
    this.module = module;
    this.lessonProgressWriterProvider = lessonProgressWriterProvider;
  }

  public static AudioCompanionProgressWriterFactory create(ApplicationModule module,
      Provider<ContentWriter<AudioLessonProgress>> lessonProgressWriterProvider) {
    return new AudioCompanionProgressWriterFactory(module, lessonProgressWriterProvider);
  }

  /**
   * The module method called is provideStepSource. progressTracker is the lesson-progress writer,
   * passed straight through, and the result comes back by the same reference after Preconditions2.checkNonNullProvidesReturn.
   */
  public static ContentWriter<AudioCompanionProgress> proxyProvide(ApplicationModule module,
      ContentWriter<AudioLessonProgress> progressTracker) {
    ContentWriter<AudioCompanionProgress> writer = module.provideStepSource(progressTracker);
    Preconditions2.checkNonNullProvidesReturn(writer);
    return writer;
  }

  @Override
  public ContentWriter<AudioCompanionProgress> get() {
    // The provider is read once per call, and its value is handed to proxyProvide unchanged.
    return proxyProvide(module, lessonProgressWriterProvider.get());
  }
}
