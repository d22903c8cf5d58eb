/*
 * Produces a GeneralPathChunkProgressUseCase by resolving four collaborators (unit lookup, course
 * switching, path chunk scoring and course model operations) and passing them to
 * AppModule.provideGeneralPathChunkProgressUseCase. get resolves the providers held in fields and
 * delegates to the static proxyTrainingPlanItems, which can also be called on its own with already
 * built objects. No state beyond the module and providers is kept, so repeated get calls repeat
 * the full resolution.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.CourseSwitchInteractor;
import com.galneno.domain.interactor.GetUnitByIdUseCase;
import com.galneno.domain.interactor.PathChunkScoreInteractor;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.GeneralPathChunkProgressUseCase;
import rosetta.CourseModelOperations;
import rosetta.Factory;
import rosetta.Preconditions2;

public final class GeneralPathChunkProgressUseCaseFactory implements Factory<GeneralPathChunkProgressUseCase> {
  /**
   * Module supplying the provide method; it is never replaced after construction.
   */
  private final AppModule module;

  private final Provider<GetUnitByIdUseCase> getUnitByIdProvider;

  private final Provider<CourseSwitchInteractor> courseSwitchProvider;

  private final Provider<PathChunkScoreInteractor> pathChunkScoreProvider;

  private final Provider<CourseModelOperations> courseModelOperationsProvider;

  public GeneralPathChunkProgressUseCaseFactory(AppModule module, Provider<GetUnitByIdUseCase> getUnitByIdProvider,
      Provider<CourseSwitchInteractor> courseSwitchProvider,
      Provider<PathChunkScoreInteractor> pathChunkScoreProvider,
      Provider<CourseModelOperations> courseModelOperationsProvider) {
    this.module = module;
    this.getUnitByIdProvider = getUnitByIdProvider;
    this.courseSwitchProvider = courseSwitchProvider;
    this.pathChunkScoreProvider = pathChunkScoreProvider;
    this.courseModelOperationsProvider = courseModelOperationsProvider;
  }

  /**
   * Provider calls happen in argument order before the module method runs, so an exception from
   * any provider stops construction before AppModule is reached.
   */
  @Override
  public GeneralPathChunkProgressUseCase get() {
    return proxyTrainingPlanItems(module, getUnitByIdProvider.get(), courseSwitchProvider.get(), pathChunkScoreProvider.get(), courseModelOperationsProvider.get());
  }

  public static GeneralPathChunkProgressUseCaseFactory create(AppModule module,
      Provider<GetUnitByIdUseCase> getUnitByIdProvider,
      Provider<CourseSwitchInteractor> courseSwitchProvider,
      Provider<PathChunkScoreInteractor> pathChunkScoreProvider,
      Provider<CourseModelOperations> courseModelOperationsProvider) {
    return new GeneralPathChunkProgressUseCaseFactory(module, getUnitByIdProvider, courseSwitchProvider, pathChunkScoreProvider, courseModelOperationsProvider);
  }

  /**
   * Shared construction path for get and for callers that already hold the dependencies; it
   * performs the same delegation and result check as get.
   */
  public static GeneralPathChunkProgressUseCase proxyTrainingPlanItems(
      AppModule instance, GetUnitByIdUseCase getUnitById,
      CourseSwitchInteractor courseSwitch, PathChunkScoreInteractor pathChunkScore,
      CourseModelOperations courseModelOperations) {
    GeneralPathChunkProgressUseCase useCase = instance.provideGeneralPathChunkProgressUseCase(getUnitById, courseSwitch, pathChunkScore, courseModelOperations);
    // Applies the Preconditions2 check to the module's result before it is handed back unchanged.
    Preconditions2.checkNonNullProvidesReturn(useCase);
    return useCase;
  }
}
