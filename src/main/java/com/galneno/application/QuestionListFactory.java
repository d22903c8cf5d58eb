/*
 * Yields a CursorQuery of ProgressResult from ApplicationModule.provideProgressResultQuery, using
 * a CursorHelper fetched from its provider each time get runs.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.ProgressResult;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class QuestionListFactory implements Factory<CursorQuery<ProgressResult>> {
  private final ApplicationModule module;

  private final Provider<CursorHelper> cursorHelperProvider;

  public QuestionListFactory(ApplicationModule module,
      Provider<CursorHelper> cursorHelperProvider) {
    this.module = module;
    this.cursorHelperProvider = cursorHelperProvider;
  }

  public static QuestionListFactory create(ApplicationModule module,
      Provider<CursorHelper> cursorHelperProvider) {
    return new QuestionListFactory(module, cursorHelperProvider);
  }

  /**
   * Named for question lists, but builds the progress-result query; the result goes to
   * Preconditions2.checkNonNullProvidesReturn and is then returned as is.
   */
  public static CursorQuery<ProgressResult> proxyProvideQuestionList(ApplicationModule instance,
      CursorHelper cursorHelper) {
    CursorQuery<ProgressResult> result = instance.provideProgressResultQuery(cursorHelper);
    Preconditions2.checkNonNullProvidesReturn(result);
    return result;
  }

  @Override
  public CursorQuery<ProgressResult> get() {
    // No query is cached here; each call goes back to the module.
    return proxyProvideQuestionList(module, cursorHelperProvider.get());
  }
}
