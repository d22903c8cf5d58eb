/*
 * Builds a ChunkIndexUseCase by resolving four dependencies and passing them, in constructor
 * order, to AppModule.provideCourseSectionsInteractor. The factory holds only providers, so each
 * get() resolves all four afresh and asks the module for a new result. Any reuse of instances is
 * decided by those providers and the module, not here.
 */
package com.galneno.application;

import com.galneno.domain.interactor.CourseSectionsAvailability;
import com.galneno.domain.interactor.ChunkIndexUseCase;
import com.galneno.domain.interactor.CourseStatusInteractor;
import com.galneno.domain.interactor.GetPathByIdUseCase;

import javax.inject.Provider;

import rosetta.IsPathGeneralTypeUseCase;
import rosetta.Factory;
import rosetta.Preconditions2;

/**
 * Supplies ChunkIndexUseCase from AppModule.provideCourseSectionsInteractor. It is built
 * from the sections repository, the availability check, GetPathByIdUseCase and
 * CourseStatusInteractor.
 */
public final class CourseSectionsInteractorFactory implements Factory<ChunkIndexUseCase> {
    private final AppModule module;

  /**
   * The first argument to the module method is an IsPathGeneralTypeUseCase, resolved from this
   * provider on each get().
   */
  private final Provider<IsPathGeneralTypeUseCase> firstProvider;

  private final Provider<CourseSectionsAvailability> secondProvider;

  private final Provider<GetPathByIdUseCase> thirdProvider;

  private final Provider<CourseStatusInteractor> fourthProvider;

  public CourseSectionsInteractorFactory(AppModule module, Provider<IsPathGeneralTypeUseCase> firstProvider,
      Provider<CourseSectionsAvailability> secondProvider,
      Provider<GetPathByIdUseCase> thirdProvider,
      Provider<CourseStatusInteractor> fourthProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  public static CourseSectionsInteractorFactory create(AppModule module, Provider<IsPathGeneralTypeUseCase> firstProvider,
      Provider<CourseSectionsAvailability> secondProvider,
      Provider<GetPathByIdUseCase> thirdProvider,
      Provider<CourseStatusInteractor> fourthProvider) {
    return new CourseSectionsInteractorFactory(module, firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  /**
   * Can be used without a factory instance when all four dependencies are already at hand. The
   * parameter order must match provideCourseSectionsInteractor, since get() and create pass values
   * strictly by position.
   */
  public static ChunkIndexUseCase provideInstance(AppModule module, IsPathGeneralTypeUseCase firstProvider,
      CourseSectionsAvailability secondProvider, GetPathByIdUseCase thirdProvider,
      CourseStatusInteractor fourthProvider) {
    ChunkIndexUseCase instance = module.provideCourseSectionsInteractor(firstProvider, secondProvider, thirdProvider, fourthProvider);
    Preconditions2.checkNonNullProvidesReturn(instance);
    return instance;
  }

  @Override
  public ChunkIndexUseCase get() {
    // Providers are called left to right, first through fourth. An exception from one stops the
    // later ones, and no ChunkIndexUseCase is built.
    return provideInstance(module, firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }
}
