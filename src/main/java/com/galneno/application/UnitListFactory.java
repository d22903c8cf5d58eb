/*
 * Supplies a CursorQuery that yields lists of UnitEntry, built by
 * ApplicationModule.provideUnitList from a CursorHelper obtained on each get.
 */
package com.galneno.application;

import java.util.List;

import javax.inject.Provider;

import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.UnitEntry;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class UnitListFactory implements Factory<CursorQuery<List<UnitEntry>>> {
  private final ApplicationModule module;

  private final Provider<CursorHelper> cursorHelperProvider;

  public UnitListFactory(ApplicationModule module, Provider<CursorHelper> cursorHelperProvider) {
    this.module = module;
    this.cursorHelperProvider = cursorHelperProvider;
  }

  public static UnitListFactory create(ApplicationModule module,
      Provider<CursorHelper> cursorHelperProvider) {
    return new UnitListFactory(module, cursorHelperProvider);
  }

  /**
   * Hands the module's query to Preconditions2.checkNonNullProvidesReturn and returns that same
   * reference, ignoring the check's own return value.
   */
  public static CursorQuery<List<UnitEntry>> proxyProvideUnitList(ApplicationModule instance,
      CursorHelper cursorHelper) {
    CursorQuery<List<UnitEntry>> result = instance.provideUnitList(cursorHelper);
    Preconditions2.checkNonNullProvidesReturn(result);
    return result;
  }

  @Override
  public CursorQuery<List<UnitEntry>> get() {
    // No caching: every call resolves the CursorHelper and asks the module again.
    return proxyProvideUnitList(module, cursorHelperProvider.get());
  }
}
