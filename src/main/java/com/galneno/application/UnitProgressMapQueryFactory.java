/*
 * Produces a CursorQuery whose result is a Map from Integer keys to UnitProgress: get() resolves a
 * CursorHelper and hands it to ApplicationModule.provideUnitProgressQuery through
 * provideUnitProgressMapQuery, which checks the result with Preconditions2.
 */
package com.galneno.application;

import java.util.Map;

import javax.inject.Provider;

import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.UnitProgress;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class UnitProgressMapQueryFactory implements Factory<CursorQuery<Map<Integer, UnitProgress>>> {
  private final ApplicationModule module;
  private final Provider<CursorHelper> cursorHelperProvider;

  public UnitProgressMapQueryFactory(ApplicationModule module, Provider<CursorHelper> cursorHelperProvider) {
    this.module = module;
    this.cursorHelperProvider = cursorHelperProvider;
  }

  public static UnitProgressMapQueryFactory create(ApplicationModule module, Provider<CursorHelper> cursorHelperProvider) {
    return new UnitProgressMapQueryFactory(module, cursorHelperProvider);
  }

  /**
   * Usable directly by callers holding a CursorHelper; a null module throws a NullPointerException
   * before the check.
   */
  public static CursorQuery<Map<Integer, UnitProgress>> provideUnitProgressMapQuery(ApplicationModule module, CursorHelper cursorHelper) {
    CursorQuery<Map<Integer, UnitProgress>> provided = module.provideUnitProgressQuery(cursorHelper);
    Preconditions2.checkNonNullProvidesReturn(provided);
    return provided;
  }

  @Override
  public CursorQuery<Map<Integer, UnitProgress>> get() {
    // Every call fetches a CursorHelper and asks the module anew.
    return provideUnitProgressMapQuery(module, cursorHelperProvider.get());
  }
}
