/*
 * Supplies a ContentWriter<StoryReadDate> to the dependency graph. get() fetches the CursorHelper
 * from its Provider and delegates to the static provideInstance. That method calls the module and
 * passes the writer through Preconditions2.checkNonNullProvidesReturn before returning it.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CursorHelper;
import rosetta.ContentWriter;
import rosetta.Preconditions2;
import rosetta.StoryReadDate;
import rosetta.Factory;

/**
 * Yields an ContentWriter<StoryReadDate> built by ApplicationModule.provideStoredEntryInserter from a
 * CursorHelper.
 */
public final class ModuleStoredEntryInserterFactory implements Factory<ContentWriter<StoryReadDate>> {
  private final ApplicationModule module;

  /**
   * Supplies the CursorHelper, the sole argument of provideStoredEntryInserter.
   */
  private final Provider<CursorHelper> schedulersProvider;

  public ModuleStoredEntryInserterFactory(
      ApplicationModule module, Provider<CursorHelper> schedulersProvider) {
    this.module = module;
    this.schedulersProvider = schedulersProvider;
  }

  public static ModuleStoredEntryInserterFactory create(
      ApplicationModule module, Provider<CursorHelper> schedulersProvider) {
    return new ModuleStoredEntryInserterFactory(module, schedulersProvider);
  }

  public static ContentWriter<StoryReadDate> provideInstance(
      ApplicationModule module, CursorHelper schedulers) {
    ContentWriter<StoryReadDate> inserter = module.provideStoredEntryInserter(schedulers);
    Preconditions2.checkNonNullProvidesReturn(inserter);
    return inserter;
  }

  @Override
  public ContentWriter<StoryReadDate> get() {
    // Each call fetches the CursorHelper again and asks the module for a writer; this factory
    // stores none.
    return provideInstance(module, schedulersProvider.get());
  }
}
