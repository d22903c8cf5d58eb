/*
 * Supplies a CursorQuery<List<ConfigSnapshot>> built by ApplicationModule.provideSyncedList from a
 * CursorHelper. get() resolves the CursorHelper provider and delegates to the static
 * provideInstance. That method calls the module and passes the query through
 * Preconditions2.checkNonNullProvidesReturn before returning it.
 */
package com.galneno.application;

import java.util.List;

import javax.inject.Provider;

import rosetta.ConfigSnapshot;
import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class ModuleConfigSnapshotListFactory implements Factory<CursorQuery<List<ConfigSnapshot>>> {
  private final ApplicationModule module;

  /**
   * Supplies the CursorHelper, the only argument provideSyncedList receives.
   */
  private final Provider<CursorHelper> schedulersProvider;

  public ModuleConfigSnapshotListFactory(ApplicationModule module,
      Provider<CursorHelper> schedulersProvider) {
    this.module = module;
    this.schedulersProvider = schedulersProvider;
  }

  public static ModuleConfigSnapshotListFactory create(ApplicationModule module,
      Provider<CursorHelper> schedulersProvider) {
    return new ModuleConfigSnapshotListFactory(module, schedulersProvider);
  }

  public static CursorQuery<List<ConfigSnapshot>> provideInstance(ApplicationModule module,
      CursorHelper schedulers) {
    CursorQuery<List<ConfigSnapshot>> query = module.provideSyncedList(schedulers);
    Preconditions2.checkNonNullProvidesReturn(query);
    return query;
  }

  @Override
  public CursorQuery<List<ConfigSnapshot>> get() {
    // Each get() makes a new module call; no query is cached here.
    return provideInstance(module, schedulersProvider.get());
  }
}
