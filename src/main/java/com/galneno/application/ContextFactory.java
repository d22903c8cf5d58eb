/*
 * Supplies the SpeechInitializer returned by CoreModule.provideLocalStorage. No dependencies are
 * resolved, and each get() repeats the module call, so the factory keeps no instance between
 * calls.
 */
package com.galneno.application;

import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.SpeechInitializer;

public final class ContextFactory implements Factory<SpeechInitializer> {
  private final CoreModule module;

  public ContextFactory(CoreModule module) {
    this.module = module;
  }

  public static ContextFactory create(CoreModule module) {
    return new ContextFactory(module);
  }

  public static SpeechInitializer provideInstance(CoreModule module) {
    SpeechInitializer instance = module.provideLocalStorage();
    Preconditions2.checkNonNullProvidesReturn(instance);
    return instance;
  }

  @Override
  public SpeechInitializer get() {
    return provideInstance(module);
  }
}
