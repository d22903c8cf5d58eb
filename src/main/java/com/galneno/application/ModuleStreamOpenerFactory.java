/*
 * Supplies a StreamOpener from CoreModule.provideAssetLoader, which takes no arguments, so the
 * factory keeps only the module. get() delegates to the static provideInstance, which passes the
 * result through Preconditions2.checkNonNullProvidesReturn before returning it.
 */
package com.galneno.application;

import rosetta.Preconditions2;
import rosetta.StreamOpener;
import rosetta.Factory;

public final class ModuleStreamOpenerFactory implements Factory<StreamOpener> {
  private final CoreModule module;

  public ModuleStreamOpenerFactory(CoreModule module) {
    this.module = module;
  }

  public static ModuleStreamOpenerFactory create(CoreModule module) {
    return new ModuleStreamOpenerFactory(module);
  }

  public static StreamOpener provideInstance(CoreModule module) {
    StreamOpener streamOpener = module.provideAssetLoader();
    Preconditions2.checkNonNullProvidesReturn(streamOpener);
    return streamOpener;
  }

  @Override
  public StreamOpener get() {
    return provideInstance(module);
  }
}
