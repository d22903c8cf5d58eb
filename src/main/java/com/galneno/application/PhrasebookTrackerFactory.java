/*
 * Returns the PhrasebookTracker that AppModule.providePhrasebookModel yields, with no dependencies
 * besides the module itself.
 */
package com.galneno.application;

import com.galneno.ui.phrasebook.PhrasebookTracker;

import rosetta.Factory;
import rosetta.Preconditions2;

public final class PhrasebookTrackerFactory implements Factory<PhrasebookTracker> {
  private final AppModule module;

  public PhrasebookTrackerFactory(AppModule module) {
    this.module = module;
  }

  @Override public PhrasebookTracker get() {
    return proxyProvidePhrasebook(module);
  }

  public static PhrasebookTrackerFactory create(AppModule module) {
    return new PhrasebookTrackerFactory(module);
  }

  /**
   * Each invocation calls the module afresh and hands its result to
   * Preconditions2.checkNonNullProvidesReturn before returning that same reference.
   */
  public static PhrasebookTracker proxyProvidePhrasebook(AppModule instance) {
    PhrasebookTracker tracker = instance.providePhrasebookModel();
    Preconditions2.checkNonNullProvidesReturn(tracker);
    return tracker;
  }
}
