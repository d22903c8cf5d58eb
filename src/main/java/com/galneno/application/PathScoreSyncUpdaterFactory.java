/*
 * Builds a DatabaseMigration of ConfigSnapshot from a CursorHelper through
 * ApplicationModule.providePathScoreSyncUpdater. The CursorHelper is resolved at each get() call.
 * StoryDataSourceFactory takes the same CursorHelper type from the same module class, so both can
 * share one helper if they are given the same provider.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.ConfigSnapshot;
import rosetta.CursorHelper;
import rosetta.DatabaseMigration;
import rosetta.Factory;
import rosetta.Preconditions2;

public final class PathScoreSyncUpdaterFactory implements Factory<DatabaseMigration<ConfigSnapshot>> {
    private final ApplicationModule module;

  private final Provider<CursorHelper> firstProvider;

  public PathScoreSyncUpdaterFactory(ApplicationModule module, Provider<CursorHelper> firstProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
  }

  public static PathScoreSyncUpdaterFactory create(ApplicationModule module,
      Provider<CursorHelper> firstProvider) {
    return new PathScoreSyncUpdaterFactory(module, firstProvider);
  }

  public static DatabaseMigration<ConfigSnapshot> provideInstance(ApplicationModule module,
      CursorHelper firstProvider) {
    DatabaseMigration<ConfigSnapshot> instance = module.providePathScoreSyncUpdater(firstProvider);
    Preconditions2.checkNonNullProvidesReturn(instance);
    return instance;
  }

  @Override
  public DatabaseMigration<ConfigSnapshot> get() {
    // Every call resolves the helper and asks the module again; nothing is stored between calls.
    return provideInstance(module, firstProvider.get());
  }
}
