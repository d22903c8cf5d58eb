/*
 * Yields a CursorQuery producing lists of Story, built by ApplicationModule.provideStoryListSource
 * from a CursorHelper that the provider supplies on each get call.
 */
package com.galneno.application;

import java.util.List;

import javax.inject.Provider;

import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.Story;

public final class StoryListFactory
  implements Factory<CursorQuery<List<Story>>>
{
  private final ApplicationModule module;
  private final Provider<CursorHelper> cursorHelperProvider;
  
  public StoryListFactory(ApplicationModule applicationModule, Provider<CursorHelper> cursorHelperProvider)
  {
    module = applicationModule;
    this.cursorHelperProvider = cursorHelperProvider;
  }
  
  public static StoryListFactory create(ApplicationModule applicationModule, Provider<CursorHelper> cursorHelperProvider)
  {
    return new StoryListFactory(applicationModule, cursorHelperProvider);
  }
  
  /**
   * Lets callers holding a helper skip the provider. The query is run through
   * Preconditions2.checkNonNullProvidesReturn and returned as the same reference.
   */
  public static CursorQuery<List<Story>> proxyStoryList(ApplicationModule applicationModule, CursorHelper cursorHelper)
  {
    CursorQuery<List<Story>> query = applicationModule.provideStoryListSource(cursorHelper);
    Preconditions2.checkNonNullProvidesReturn(query);
    return query;
  }
  
  @Override
  public CursorQuery<List<Story>> get()
  {
    // Nothing is cached here, so each call goes back to both the provider and the module.
    return proxyStoryList(module, cursorHelperProvider.get());
  }
}
