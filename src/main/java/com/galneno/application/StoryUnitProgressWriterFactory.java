/*
 * Supplies a ContentWriter<StoryUnitProgress> straight from
 * ApplicationModule.provideStoryUnitProgressWriter. With no other inputs, get() forwards directly
 * to the static provide.
 */
package com.galneno.application;

import rosetta.ContentWriter;
import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.StoryUnitProgress;

public final class StoryUnitProgressWriterFactory implements Factory<ContentWriter<StoryUnitProgress>> {
  private final ApplicationModule rxModule;

  public StoryUnitProgressWriterFactory(ApplicationModule rxModule) {
    this.rxModule = rxModule;
  }

  @Override
  public ContentWriter<StoryUnitProgress> get() {
    return provide(rxModule);
  }

  public static StoryUnitProgressWriterFactory create(ApplicationModule rxModule) {
    return new StoryUnitProgressWriterFactory(rxModule);
  }

  public static ContentWriter<StoryUnitProgress> provide(ApplicationModule rxModule) {
    // Each call asks the module again; the writer is passed to Preconditions2 and the same
    // reference is returned.
    ContentWriter<StoryUnitProgress> contentWriter = rxModule.provideStoryUnitProgressWriter();
    Preconditions2.checkNonNullProvidesReturn(contentWriter);
    return contentWriter;
  }
}
