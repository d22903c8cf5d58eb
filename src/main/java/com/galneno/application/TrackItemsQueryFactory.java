/*
 * Yields a CursorQuery producing List<StoryInfo> by giving a CursorHelper to
 * ApplicationModule.provideAudioIntroLessonReader and returning the checked result.
 */
package com.galneno.application;

import java.util.List;

import javax.inject.Provider;

import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.StoryInfo;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * The full generic type, CursorQuery<List<StoryInfo>>, identifies what this factory supplies; a
 * CursorQuery of another element type is a different type to inject.
 */
public final class TrackItemsQueryFactory implements Factory<CursorQuery<List<StoryInfo>>> {
   private final ApplicationModule module;
   private final Provider<CursorHelper> provider;
   
   public TrackItemsQueryFactory(final ApplicationModule module, final Provider<CursorHelper> provider) {
      this.module = module;
      this.provider = provider;
   }
   
   public static TrackItemsQueryFactory create(final ApplicationModule module, final Provider<CursorHelper> provider) {
      return new TrackItemsQueryFactory(module, provider);
   }
   
   public static CursorQuery<List<StoryInfo>> provide(final ApplicationModule module, final CursorHelper cursorHelper) {
      // The module method is provideAudioIntroLessonReader; its return type must remain
      // CursorQuery<List<StoryInfo>> for this assignment to compile.
      CursorQuery<List<StoryInfo>> trackItemsQuery = module.provideAudioIntroLessonReader(cursorHelper);
      Preconditions2.checkNonNullProvidesReturn(trackItemsQuery);
      return trackItemsQuery;
   }
   
   @Override
   public CursorQuery<List<StoryInfo>> get() {
      return this.provide(this.module, this.provider.get());
   }
}
