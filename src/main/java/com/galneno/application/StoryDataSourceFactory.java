/*
 * Builds a CursorQuery of Story from a CursorHelper through
 * ApplicationModule.provideStoryDataSource. The helper is resolved only when get() runs, and every
 * call repeats the module request. PathScoreSyncUpdaterFactory takes the same CursorHelper type,
 * so the two can be wired to one provider.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.Story;

public final class StoryDataSourceFactory implements Factory<CursorQuery<Story>> {
    private final ApplicationModule module;

  /**
   * Held unresolved, so construction creates no CursorHelper.
   */
  private final Provider<CursorHelper> firstProvider;

  public StoryDataSourceFactory(ApplicationModule module, Provider<CursorHelper> firstProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
  }

  public static StoryDataSourceFactory create(ApplicationModule module,
      Provider<CursorHelper> firstProvider) {
    return new StoryDataSourceFactory(module, firstProvider);
  }

  public static CursorQuery<Story> provideInstance(ApplicationModule module,
      CursorHelper firstProvider) {
    CursorQuery<Story> instance = module.provideStoryDataSource(firstProvider);
    Preconditions2.checkNonNullProvidesReturn(instance);
    return instance;
  }

  @Override
  public CursorQuery<Story> get() {
    return provideInstance(module, firstProvider.get());
  }
}
