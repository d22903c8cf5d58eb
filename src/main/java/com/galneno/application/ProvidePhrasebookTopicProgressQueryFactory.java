/*
 * Supplies a CursorQuery over PhrasebookTopicProgress by passing a CursorHelper to
 * ApplicationModule.providePhrasebookTopicProgressQuery; the static proxy method holds the
 * delegation and the result check, so get and direct callers share it.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.Factory;
import rosetta.PhrasebookTopicProgress;
import rosetta.Preconditions2;

public final class ProvidePhrasebookTopicProgressQueryFactory implements Factory<CursorQuery<PhrasebookTopicProgress>> {
  private final ApplicationModule module;

  private final Provider<CursorHelper> cursorHelperProvider;

  public ProvidePhrasebookTopicProgressQueryFactory(ApplicationModule module,
      Provider<CursorHelper> cursorHelperProvider) {
    this.module = module;
    this.cursorHelperProvider = cursorHelperProvider;
  }

  /**
   * Requests a CursorHelper on each call and builds through the module every time, keeping no
   * query in the factory.
   */
  @Override
  public CursorQuery<PhrasebookTopicProgress> get() {
    return proxyPhrasebookTopicProgressQuery(module, cursorHelperProvider.get());
  }

  public static ProvidePhrasebookTopicProgressQueryFactory create(ApplicationModule module,
      Provider<CursorHelper> cursorHelperProvider) {
    return new ProvidePhrasebookTopicProgressQueryFactory(module, cursorHelperProvider);
  }

  public static CursorQuery<PhrasebookTopicProgress> proxyPhrasebookTopicProgressQuery(
      ApplicationModule instance, CursorHelper cursorHelper) {
    CursorQuery<PhrasebookTopicProgress> query = instance.providePhrasebookTopicProgressQuery(cursorHelper);
    // Preconditions2 check on the module's query; the same reference is returned.
    Preconditions2.checkNonNullProvidesReturn(query);
    return query;
  }
}
