/*
 * Supplies a ContentWriter for PhrasebookTopicProgress by calling
 * ApplicationModule.provideTopicProgressWriter, which needs no injected arguments.
 */
package com.galneno.application;

import rosetta.ContentWriter;
import rosetta.Factory;
import rosetta.PhrasebookTopicProgress;
import rosetta.Preconditions2;

public final class ProgressProviderFactory
        implements Factory<ContentWriter<PhrasebookTopicProgress>> {
  private final ApplicationModule module;

  public ProgressProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override public ContentWriter<PhrasebookTopicProgress> get() {
    return proxyProvideProgress(module);
  }

  public static ProgressProviderFactory create(ApplicationModule module) {
    return new ProgressProviderFactory(module);
  }

  /**
   * Nothing is cached here; two get() calls on one factory lead to two provideTopicProgressWriter
   * calls, and the writer returned is the module's own reference.
   */
  public static ContentWriter<PhrasebookTopicProgress> proxyProvideProgress(
      ApplicationModule instance) {
    ContentWriter<PhrasebookTopicProgress> writer = instance.provideTopicProgressWriter();
    Preconditions2.checkNonNullProvidesReturn(writer);
    return writer;
  }
}
