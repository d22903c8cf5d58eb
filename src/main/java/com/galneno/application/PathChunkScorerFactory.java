/*
 * Builds a PathChunkScorer from a CourseUnitSource through ComponentModule.providePathChunkScorer.
 * The source is resolved from its provider only when get() runs, and each call makes a fresh
 * request to the module. provideInstance does the same for a caller that already has the source.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseUnitSource;
import rosetta.Factory;
import rosetta.PathChunkScorer;
import rosetta.Preconditions2;

public final class PathChunkScorerFactory implements Factory<PathChunkScorer> {
    private final ComponentModule module;

  /**
   * Stored unresolved, so constructing the factory triggers no CourseUnitSource creation.
   */
  private final Provider<CourseUnitSource> firstProvider;

  public PathChunkScorerFactory(ComponentModule module, Provider<CourseUnitSource> firstProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
  }

  public static PathChunkScorerFactory create(ComponentModule module,
      Provider<CourseUnitSource> firstProvider) {
    return new PathChunkScorerFactory(module, firstProvider);
  }

  public static PathChunkScorer provideInstance(ComponentModule module,
      CourseUnitSource firstProvider) {
    PathChunkScorer instance = module.providePathChunkScorer(firstProvider);
    Preconditions2.checkNonNullProvidesReturn(instance);
    return instance;
  }

  @Override
  public PathChunkScorer get() {
    return provideInstance(module, firstProvider.get());
  }
}
