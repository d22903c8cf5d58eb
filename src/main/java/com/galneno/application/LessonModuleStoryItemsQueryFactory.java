/*
 * Supplies a CursorQuery that produces a List of StoryItems by passing a CursorHelper to
 * ApplicationModule.provideStoryItemsSource. get() resolves the helper from its Provider and hands
 * it to the static proxy. The proxy makes the module call and passes the query through
 * Preconditions2.checkNonNullProvidesReturn before returning it.
 */
package com.galneno.application;

import java.util.List;

import javax.inject.Provider;

import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.StoryItems;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class LessonModuleStoryItemsQueryFactory
    implements Factory<CursorQuery<List<StoryItems>>> {
  private final ApplicationModule module;

  private final Provider<CursorHelper> cursorHelperProvider;

  public LessonModuleStoryItemsQueryFactory(
      ApplicationModule module, Provider<CursorHelper> cursorHelperProvider) {
    this.module = module;
    this.cursorHelperProvider = cursorHelperProvider;
  }

  public static LessonModuleStoryItemsQueryFactory create(
      ApplicationModule module, Provider<CursorHelper> cursorHelperProvider) {
    return new LessonModuleStoryItemsQueryFactory(module, cursorHelperProvider);
  }

  /** Proxies {@link LessonModule#provideStoryItemsQuery(CursorHelper)}. */
  public static CursorQuery<List<StoryItems>> proxyProvideStoryItemsQuery(
      ApplicationModule instance, CursorHelper cursorHelper) {
    // A null instance throws NullPointerException here, before the check.
    CursorQuery<List<StoryItems>> query = instance.provideStoryItemsSource(cursorHelper);
    Preconditions2.checkNonNullProvidesReturn(query);
    return query;
  }

  /**
   * No query is stored; each call repeats the lookup and the module call.
   */
  @Override
  public CursorQuery<List<StoryItems>> get() {
    return proxyProvideStoryItemsQuery(module, cursorHelperProvider.get());
  }
}
