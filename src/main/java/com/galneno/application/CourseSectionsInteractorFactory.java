package com.galneno.application;

import com.galneno.domain.interactor.CourseSectionsAvailability;
import com.galneno.domain.interactor.CourseSectionsInteractor;
import com.galneno.domain.interactor.CourseStatusInteractor;
import com.galneno.domain.interactor.GetPathByIdUseCase;

import javax.inject.Provider;

import rosetta.CourseSectionsRepository;
import rosetta.Factory;
import rosetta.Preconditions2;

/**
 * Supplies CourseSectionsInteractor from AppModule.provideCourseSectionsInteractor. It is built
 * from the sections repository, the availability check, GetPathByIdUseCase and
 * CourseStatusInteractor.
 */
public final class CourseSectionsInteractorFactory implements Factory<CourseSectionsInteractor> {
    private final AppModule module;

  private final Provider<CourseSectionsRepository> firstProvider;

  private final Provider<CourseSectionsAvailability> secondProvider;

  private final Provider<GetPathByIdUseCase> thirdProvider;

  private final Provider<CourseStatusInteractor> fourthProvider;

  public CourseSectionsInteractorFactory(AppModule module, Provider<CourseSectionsRepository> firstProvider,
      Provider<CourseSectionsAvailability> secondProvider,
      Provider<GetPathByIdUseCase> thirdProvider,
      Provider<CourseStatusInteractor> fourthProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  public static CourseSectionsInteractorFactory create(AppModule module, Provider<CourseSectionsRepository> firstProvider,
      Provider<CourseSectionsAvailability> secondProvider,
      Provider<GetPathByIdUseCase> thirdProvider,
      Provider<CourseStatusInteractor> fourthProvider) {
    return new CourseSectionsInteractorFactory(module, firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  /**
   * The four arguments are forwarded in the order received. Each has its own type, so a
   * misordering fails to compile instead of binding the wrong object.
   */
  public static CourseSectionsInteractor provideInstance(AppModule module, CourseSectionsRepository firstProvider,
      CourseSectionsAvailability secondProvider, GetPathByIdUseCase thirdProvider,
      CourseStatusInteractor fourthProvider) {
    CourseSectionsInteractor instance = module.provideCourseSectionsInteractor(firstProvider, secondProvider, thirdProvider, fourthProvider);
    Preconditions2.checkNonNullProvidesReturn(instance);
    return instance;
  }

  /**
   * All four providers are drawn on each call, left to right. A throw from one leaves the rest
   * unresolved.
   */
  @Override
  public CourseSectionsInteractor get() {
    return provideInstance(module, firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }
}
