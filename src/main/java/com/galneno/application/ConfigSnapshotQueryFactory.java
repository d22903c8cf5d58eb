/*
 * Yields a CursorQuery over ConfigSnapshot values, obtained from
 * ApplicationModule.provideItemSource with a CursorHelper resolved on each get call.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.ConfigSnapshot;
import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.Factory;
import rosetta.Preconditions2;

public final class ConfigSnapshotQueryFactory
  implements Factory<CursorQuery<ConfigSnapshot>>
{
  private final ApplicationModule module;
  private final Provider<CursorHelper> cursorHelperProvider;
  
  public ConfigSnapshotQueryFactory(ApplicationModule applicationModule, Provider<CursorHelper> cursorHelperProvider)
  {
    module = applicationModule;
    this.cursorHelperProvider = cursorHelperProvider;
  }
  
  public static ConfigSnapshotQueryFactory create(ApplicationModule applicationModule, Provider<CursorHelper> cursorHelperProvider)
  {
    return new ConfigSnapshotQueryFactory(applicationModule, cursorHelperProvider);
  }
  
  /**
   * The query comes from the module's provideItemSource method, so its element type is fixed by
   * that method's signature as CursorQuery<ConfigSnapshot>; the result passes through
   * Preconditions2.checkNonNullProvidesReturn before it is returned.
   */
  public static CursorQuery<ConfigSnapshot> proxyConfigSnapshotQuery(ApplicationModule applicationModule, CursorHelper cursorHelper)
  {
    CursorQuery<ConfigSnapshot> query = applicationModule.provideItemSource(cursorHelper);
    Preconditions2.checkNonNullProvidesReturn(query);
    return query;
  }
  
  @Override
  public CursorQuery<ConfigSnapshot> get()
  {
    // The helper is fetched per call and never stored in a field.
    return proxyConfigSnapshotQuery(module, cursorHelperProvider.get());
  }
}
