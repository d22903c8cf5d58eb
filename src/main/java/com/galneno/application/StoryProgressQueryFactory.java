/*
 * Provides a CursorQuery producing a Map from String to StoryProgress, built from a CursorHelper
 * by ApplicationModule.provideStoryProgressQuery. get() resolves the CursorHelper through the
 * field named schedulerProvider and calls the static provideStoryProgressQuery, which performs the
 * module call and the Preconditions2 check before returning the query.
 */
package com.galneno.application;

import java.util.Map;

import javax.inject.Provider;

import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.StoryProgress;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class StoryProgressQueryFactory implements Factory<CursorQuery<Map<String, StoryProgress>>> {
   private final ApplicationModule module;
   /**
    * Yields the CursorHelper given to the constructor as cursorHelperProvider.
    */
   private final Provider<CursorHelper> schedulerProvider;

   public StoryProgressQueryFactory(ApplicationModule module, Provider<CursorHelper> cursorHelperProvider) {
      this.module = module;
      this.schedulerProvider = cursorHelperProvider;
   }

   public static StoryProgressQueryFactory create(ApplicationModule module, Provider<CursorHelper> cursorHelperProvider) {
      return new StoryProgressQueryFactory(module, cursorHelperProvider);
   }

   public static CursorQuery<Map<String, StoryProgress>> provideStoryProgressQuery(ApplicationModule module, CursorHelper cursorHelper) {
      CursorQuery<Map<String, StoryProgress>> res = module.provideStoryProgressQuery(cursorHelper);
      Preconditions2.checkNonNullProvidesReturn(res);
      return res;
   }

   @Override
   public CursorQuery<Map<String, StoryProgress>> get() {
      return provideStoryProgressQuery(module, schedulerProvider.get());
   }
}
