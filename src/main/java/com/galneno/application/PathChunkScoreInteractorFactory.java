/*
 * Supplies a PathChunkScoreInteractor that DomainModule builds from a CourseStatusInteractor, a
 * GetPathByIdUseCase and a PathChunkScorer. The dependencies stay behind providers until get
 * resolves them and routes through the static proxy, so the module call and the result check live
 * in one place.
 */
package com.galneno.application;

import com.galneno.domain.interactor.CourseStatusInteractor;
import com.galneno.domain.interactor.GetPathByIdUseCase;
import com.galneno.domain.interactor.PathChunkScoreInteractor;

import javax.inject.Provider;

import rosetta.PathChunkScorer;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class PathChunkScoreInteractorFactory implements Factory<PathChunkScoreInteractor> {
  private final DomainModule module;

  /**
   * One provider per module parameter; each is queried exactly once per get call.
   */
  private final Provider<CourseStatusInteractor> courseStatusInteractorProvider;

  private final Provider<GetPathByIdUseCase> getPathByIdUseCaseProvider;

  private final Provider<PathChunkScorer> pathChunkScorerProvider;

  /**
   * Stores the references only; no provider runs during construction.
   */
  public PathChunkScoreInteractorFactory(DomainModule module, Provider<CourseStatusInteractor> courseStatusInteractorProvider,
      Provider<GetPathByIdUseCase> getPathByIdUseCaseProvider, Provider<PathChunkScorer> pathChunkScorerProvider) {
    this.module = module;
    this.courseStatusInteractorProvider = courseStatusInteractorProvider;
    this.getPathByIdUseCaseProvider = getPathByIdUseCaseProvider;
    this.pathChunkScorerProvider = pathChunkScorerProvider;
  }

  /**
   * Static counterpart of the constructor, with the same argument order.
   */
  public static PathChunkScoreInteractorFactory create(DomainModule module,
      Provider<CourseStatusInteractor> courseStatusInteractorProvider, Provider<GetPathByIdUseCase> getPathByIdUseCaseProvider,
      Provider<PathChunkScorer> pathChunkScorerProvider) {
    return new PathChunkScoreInteractorFactory(module, courseStatusInteractorProvider, getPathByIdUseCaseProvider, pathChunkScorerProvider);
  }

  /**
   * Parameter order is course status, then path lookup, then scorer, matching
   * providePathChunkScoreInteractor. The result always passes through Preconditions2.checkNonNullProvidesReturn.
   */
  public static PathChunkScoreInteractor proxyProvidePathChunkScoreInteractor(DomainModule instance,
      CourseStatusInteractor courseStatusInteractor, GetPathByIdUseCase getPathByIdUseCase, PathChunkScorer pathChunkScorer) {
    PathChunkScoreInteractor result = instance.providePathChunkScoreInteractor(courseStatusInteractor, getPathByIdUseCase, pathChunkScorer);
    Preconditions2.checkNonNullProvidesReturn(result);
    return result;
  }

  @Override
  public PathChunkScoreInteractor get() {
    // The three providers are resolved left to right before the module is touched; if any throws,
    // providePathChunkScoreInteractor is not called.
    return proxyProvidePathChunkScoreInteractor(module, courseStatusInteractorProvider.get(), getPathByIdUseCaseProvider.get(), pathChunkScorerProvider.get());
  }
}
