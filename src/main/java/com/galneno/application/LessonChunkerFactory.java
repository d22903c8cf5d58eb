/*
 * Creates a LessonChunker through ComponentModule.provideLessonChunker, supplying a
 * PathChunkScorer and a CourseUnitSource taken from providers at the time get is called. The
 * scorer comes first, both in the constructor and in the module call.
 */
package com.galneno.application;

import com.galneno.ui.corelessonchunking.LessonChunker;

import javax.inject.Provider;

import rosetta.CourseUnitSource;
import rosetta.Factory;
import rosetta.PathChunkScorer;
import rosetta.Preconditions2;

public final class LessonChunkerFactory
  implements Factory<LessonChunker>
{
  private final Provider<CourseUnitSource> courseUnitSourceProvider;
  private final ComponentModule module;
  private final Provider<PathChunkScorer> pathChunkScorerProvider;
  
  public LessonChunkerFactory(ComponentModule componentModule, Provider<PathChunkScorer> pathChunkScorerProvider, Provider<CourseUnitSource> courseUnitSourceProvider)
  {
    module = componentModule;
    this.pathChunkScorerProvider = pathChunkScorerProvider;
    this.courseUnitSourceProvider = courseUnitSourceProvider;
  }
  
  public static LessonChunkerFactory create(ComponentModule componentModule, Provider<PathChunkScorer> pathChunkScorerProvider, Provider<CourseUnitSource> courseUnitSourceProvider)
  {
    return new LessonChunkerFactory(componentModule, pathChunkScorerProvider, courseUnitSourceProvider);
  }
  
  /**
   * Callers with a scorer and a unit source in hand can use this directly. The chunker is checked
   * by Preconditions2.checkNonNullProvidesReturn and returned unchanged.
   */
  public static LessonChunker proxyCoreLessonChunking(ComponentModule componentModule, PathChunkScorer pathChunkScorer, CourseUnitSource courseUnitSource)
  {
    LessonChunker lessonChunker = componentModule.provideLessonChunker(pathChunkScorer, courseUnitSource);
    Preconditions2.checkNonNullProvidesReturn(lessonChunker);
    return lessonChunker;
  }
  
  @Override
  public LessonChunker get()
  {
    // Resolves the scorer, then the unit source.
    return proxyCoreLessonChunking(module, pathChunkScorerProvider.get(), courseUnitSourceProvider.get());
  }
}
