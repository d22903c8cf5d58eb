/*
 * Provides a CursorQuery of string lists obtained from
 * ApplicationModule.provideCurriculumDescriptionsReadHelper, which takes no arguments, so the
 * factory holds only the module.
 */
package com.galneno.application;

import java.util.List;

import rosetta.CursorQuery;
import rosetta.Factory;
import rosetta.Preconditions2;

public final class ListProviderFactory implements Factory<CursorQuery<List<String>>> {
  private final ApplicationModule module;

  public ListProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override public CursorQuery<List<String>> get() {
    return proxyProvideStringList(module);
  }

  public static ListProviderFactory create(ApplicationModule module) {
    return new ListProviderFactory(module);
  }

  /**
   * Each call goes back to the module, so repeated get() calls share a query only if the module
   * returns the same one.
   */
  public static CursorQuery<List<String>> proxyProvideStringList(
      ApplicationModule instance) {
    CursorQuery<List<String>> query = instance.provideCurriculumDescriptionsReadHelper();
    Preconditions2.checkNonNullProvidesReturn(query);
    return query;
  }
}
