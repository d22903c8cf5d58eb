/*
 * Provides a ContentWriter typed to UnitProgress from ApplicationModule.provideUnitProgressWriter,
 * which needs no inputs. get() forwards to the static proxy, which makes the call and checks the
 * writer.
 */
package com.galneno.application;

import rosetta.ContentWriter;
import rosetta.UnitProgress;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * The generic parameter keeps the UnitProgress element type visible to consumers.
 */
public final class UnitProgressWriterFactory implements Factory<ContentWriter<UnitProgress>> {
  private final ApplicationModule module;

  public UnitProgressWriterFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ContentWriter<UnitProgress> get() {
    return proxyProvideUnitProgressWriter(module);
  }

  public static UnitProgressWriterFactory create(ApplicationModule module) {
    return new UnitProgressWriterFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideUnitProgressWriter()}. */
  public static ContentWriter<UnitProgress> proxyProvideUnitProgressWriter(
      ApplicationModule instance) {
    // No writer is kept here, so each get() call reaches the module.
    ContentWriter<UnitProgress> writer = instance.provideUnitProgressWriter();
    // rejects a null result from the module
    Preconditions2.checkNonNullProvidesReturn(writer);
    return writer;
  }
}
