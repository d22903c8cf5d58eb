/*
 * Provides a CursorQuery whose result maps Integer keys to StoryUnitProgress, obtained from
 * ApplicationModule.provideUnitProgressLoader with a CursorHelper. get() resolves the helper from
 * its Provider and calls the static proxy. The proxy invokes the module and runs the query through
 * Preconditions2.checkNonNullProvidesReturn before returning it.
 */
package com.galneno.application;

import java.util.Map;

import javax.inject.Provider;

import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.StoryUnitProgress;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class LessonModuleStoryUnitProgressQueryFactory
    implements Factory<CursorQuery<Map<Integer, StoryUnitProgress>>> {
  private final ApplicationModule module;

  private final Provider<CursorHelper> cursorHelperProvider;

  public LessonModuleStoryUnitProgressQueryFactory(
      ApplicationModule module, Provider<CursorHelper> cursorHelperProvider) {
    this.module = module;
    this.cursorHelperProvider = cursorHelperProvider;
  }

  public static LessonModuleStoryUnitProgressQueryFactory create(
      ApplicationModule module, Provider<CursorHelper> cursorHelperProvider) {
    return new LessonModuleStoryUnitProgressQueryFactory(module, cursorHelperProvider);
  }

  /** Proxies {@link LessonModule#provideStoryUnitProgressQuery(CursorHelper)}. */
  public static CursorQuery<Map<Integer, StoryUnitProgress>> proxyProvideStoryUnitProgressQuery(
      ApplicationModule instance, CursorHelper cursorHelper) {
    // The declared type CursorQuery<Map<Integer, StoryUnitProgress>> has to agree with the module
    // method's return type for this line to compile.
    CursorQuery<Map<Integer, StoryUnitProgress>> query =
        instance.provideUnitProgressLoader(cursorHelper);
    Preconditions2.checkNonNullProvidesReturn(query);
    return query;
  }

  /**
   * The CursorHelper is fetched anew on each call.
   */
  @Override
  public CursorQuery<Map<Integer, StoryUnitProgress>> get() {
    return proxyProvideStoryUnitProgressQuery(module, cursorHelperProvider.get());
  }
}
