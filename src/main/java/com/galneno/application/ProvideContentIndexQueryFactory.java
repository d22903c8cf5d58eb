/*
 * Supplies a CursorQuery over ContentIndex by handing a CursorHelper to
 * ApplicationModule.provideContentIndexQuery; get resolves the helper and delegates to the static
 * proxy, which also checks the result.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.ContentIndex;
import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.Factory;
import rosetta.Preconditions2;

public final class ProvideContentIndexQueryFactory implements Factory<CursorQuery<ContentIndex>> {
  private final ApplicationModule module;

  private final Provider<CursorHelper> cursorHelperProvider;

  public ProvideContentIndexQueryFactory(ApplicationModule module, Provider<CursorHelper> cursorHelperProvider) {
    this.module = module;
    this.cursorHelperProvider = cursorHelperProvider;
  }

  /**
   * A CursorHelper is requested afresh on each call before the module builds the query.
   */
  @Override
  public CursorQuery<ContentIndex> get() {
    return proxyContentIndexQuery(module, cursorHelperProvider.get());
  }

  public static ProvideContentIndexQueryFactory create(ApplicationModule module,
      Provider<CursorHelper> cursorHelperProvider) {
    return new ProvideContentIndexQueryFactory(module, cursorHelperProvider);
  }

  public static CursorQuery<ContentIndex> proxyContentIndexQuery(ApplicationModule instance,
      CursorHelper cursorHelper) {
    CursorQuery<ContentIndex> query = instance.provideContentIndexQuery(cursorHelper);
    // Preconditions2 check on the module's query; the same reference is returned.
    Preconditions2.checkNonNullProvidesReturn(query);
    return query;
  }
}
