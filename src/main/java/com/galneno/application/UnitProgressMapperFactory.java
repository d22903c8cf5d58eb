/*
 * Assembles a UnitProgressMapper via DomainModule.provideUnitProgressMapper from seven
 * collaborators: a course list loader, the path-components source for chunking, course sections
 * availability, a path chunk scorer, course model operations, a practice store and a course unit
 * source. get() pulls each from its own provider on every call and passes them in a fixed order to
 * proxyProvide. proxyProvide returns the module's result by the same reference after
 * Preconditions2.checkNonNullProvidesReturn. No instance is cached.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseModelOperations;
import rosetta.GetPathComponentsForChunking;
import rosetta.PathChunkScorer;
import rosetta.PracticeStore;
import rosetta.CourseUnitSource;
import rosetta.UnitProgressMapper;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class UnitProgressMapperFactory implements Factory<UnitProgressMapper> {

  private final DomainModule module;
  /**
   * CourseListLoader here, and CourseSectionsAvailability two fields below, are written fully
   * qualified from com.galneno.domain.interactor; the other collaborator types are imported from
   * rosetta.
   */
  private final Provider<com.galneno.domain.interactor.CourseListLoader> courseListLoaderProvider;
  private final Provider<GetPathComponentsForChunking> pathComponentsProvider;
  private final Provider<com.galneno.domain.interactor.CourseSectionsAvailability> sectionsAvailabilityProvider;
  private final Provider<PathChunkScorer> chunkScorerProvider;
  private final Provider<CourseModelOperations> modelOperationsProvider;
  private final Provider<PracticeStore> practiceStoreProvider;
  private final Provider<CourseUnitSource> unitSourceProvider;

  /**
   * The constructor, create and proxyProvide share one parameter order, and get() feeds
   * proxyProvide in that same order.
   */
  public UnitProgressMapperFactory(DomainModule module,
      Provider<com.galneno.domain.interactor.CourseListLoader> courseListLoaderProvider, Provider<GetPathComponentsForChunking> pathComponentsProvider,
      Provider<com.galneno.domain.interactor.CourseSectionsAvailability> sectionsAvailabilityProvider,
      Provider<PathChunkScorer> chunkScorerProvider, Provider<CourseModelOperations> modelOperationsProvider,
      Provider<PracticeStore> practiceStoreProvider, Provider<CourseUnitSource> unitSourceProvider) {
    this.module = module;
    this.courseListLoaderProvider = courseListLoaderProvider;
    this.pathComponentsProvider = pathComponentsProvider;
    this.sectionsAvailabilityProvider = sectionsAvailabilityProvider;
    this.chunkScorerProvider = chunkScorerProvider;
    this.modelOperationsProvider = modelOperationsProvider;
    this.practiceStoreProvider = practiceStoreProvider;
    this.unitSourceProvider = unitSourceProvider;
  }

  public static UnitProgressMapperFactory create(DomainModule module,
      Provider<com.galneno.domain.interactor.CourseListLoader> courseListLoaderProvider, Provider<GetPathComponentsForChunking> pathComponentsProvider,
      Provider<com.galneno.domain.interactor.CourseSectionsAvailability> sectionsAvailabilityProvider,
      Provider<PathChunkScorer> chunkScorerProvider, Provider<CourseModelOperations> modelOperationsProvider,
      Provider<PracticeStore> practiceStoreProvider, Provider<CourseUnitSource> unitSourceProvider) {
    return new UnitProgressMapperFactory(module, courseListLoaderProvider, pathComponentsProvider,
        sectionsAvailabilityProvider, chunkScorerProvider, modelOperationsProvider,
        practiceStoreProvider, unitSourceProvider);
  }

  /**
   * Callable directly with the seven collaborators already built, without any providers.
   */
  public static UnitProgressMapper proxyProvide(DomainModule module,
      com.galneno.domain.interactor.CourseListLoader courseListLoader, GetPathComponentsForChunking getPathComponentsForChunking,
      com.galneno.domain.interactor.CourseSectionsAvailability courseSectionsAvailability, PathChunkScorer pathChunkScorer,
      CourseModelOperations courseModelOperations, PracticeStore practiceStore,
      CourseUnitSource courseUnitSource) {
    // The module receives the arguments in exactly the order proxyProvide takes them. Adding a
    // collaborator therefore means updating the fields, constructor, create, proxyProvide and
    // get() together.
    UnitProgressMapper unitProgressMapper =
        module.provideUnitProgressMapper(courseListLoader, getPathComponentsForChunking,
            courseSectionsAvailability, pathChunkScorer, courseModelOperations, practiceStore,
            courseUnitSource);
    Preconditions2.checkNonNullProvidesReturn(unitProgressMapper);
    return unitProgressMapper;
  }

  @Override public UnitProgressMapper get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, each
    // once per get().
    return proxyProvide(module, courseListLoaderProvider.get(), pathComponentsProvider.get(),
        sectionsAvailabilityProvider.get(), chunkScorerProvider.get(), modelOperationsProvider.get(),
        practiceStoreProvider.get(), unitSourceProvider.get());
  }
}
