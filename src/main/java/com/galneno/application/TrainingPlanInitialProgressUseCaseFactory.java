/*
 * Supplies a TrainingPlanInitialProgressUseCase built by DomainModule from three inputs: a
 * CoreLessonTrainingPlanLoader, a LanguageEnabledChecker and a TrainingPlanItemProgressInteractor.
 * Each input stays behind its provider until get runs. get then delegates to the static proxy, so
 * both paths share the module call and the result check. The loader is of the type
 * CoreLessonTrainingPlanLoaderFactory in this package supplies, so that factory can serve as the
 * first provider.
 */
package com.galneno.application;

import com.galneno.domain.interactor.LanguageEnabledChecker;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor;

import javax.inject.Provider;

import rosetta.CoreLessonTrainingPlanLoader;
import rosetta.TrainingPlanInitialProgressUseCase;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class TrainingPlanInitialProgressUseCaseFactory implements Factory<TrainingPlanInitialProgressUseCase> {
  private final DomainModule module;

  /**
   * Provider whose value is passed first to the module method.
   */
  private final Provider<CoreLessonTrainingPlanLoader> coreLessonTrainingPlanLoaderProvider;

  private final Provider<LanguageEnabledChecker> languageEnabledCheckerProvider;

  private final Provider<TrainingPlanItemProgressInteractor> trainingPlanItemProgressInteractorProvider;

  /**
   * Stores the four references as given; no provider is invoked.
   */
  public TrainingPlanInitialProgressUseCaseFactory(DomainModule module,
      Provider<CoreLessonTrainingPlanLoader> coreLessonTrainingPlanLoaderProvider,
      Provider<LanguageEnabledChecker> languageEnabledCheckerProvider,
      Provider<TrainingPlanItemProgressInteractor> trainingPlanItemProgressInteractorProvider) {
    this.module = module;
    this.coreLessonTrainingPlanLoaderProvider = coreLessonTrainingPlanLoaderProvider;
    this.languageEnabledCheckerProvider = languageEnabledCheckerProvider;
    this.trainingPlanItemProgressInteractorProvider = trainingPlanItemProgressInteractorProvider;
  }

  /**
   * Static form of the constructor with the same argument order.
   */
  public static TrainingPlanInitialProgressUseCaseFactory create(DomainModule module,
      Provider<CoreLessonTrainingPlanLoader> coreLessonTrainingPlanLoaderProvider,
      Provider<LanguageEnabledChecker> languageEnabledCheckerProvider,
      Provider<TrainingPlanItemProgressInteractor> trainingPlanItemProgressInteractorProvider) {
    return new TrainingPlanInitialProgressUseCaseFactory(module, coreLessonTrainingPlanLoaderProvider, languageEnabledCheckerProvider, trainingPlanItemProgressInteractorProvider);
  }

  /**
   * Named for training plan items, yet it calls provideTrainingPlanInitialProgressUseCase.
   * Arguments go in loader, checker, interactor order, and the result passes through Preconditions2.checkNonNullProvidesReturn.
   */
  public static TrainingPlanInitialProgressUseCase proxyProvideTrainingPlanItems(DomainModule instance,
      CoreLessonTrainingPlanLoader coreLessonTrainingPlanLoader, LanguageEnabledChecker languageEnabledChecker,
      TrainingPlanItemProgressInteractor trainingPlanItemProgressInteractor) {
    TrainingPlanInitialProgressUseCase result = instance.provideTrainingPlanInitialProgressUseCase(coreLessonTrainingPlanLoader, languageEnabledChecker, trainingPlanItemProgressInteractor);
    Preconditions2.checkNonNullProvidesReturn(result);
    return result;
  }

  @Override
  public TrainingPlanInitialProgressUseCase get() {
    // Left-to-right evaluation means the loader is resolved first and the item progress interactor
    // last; a throw from an earlier provider stops the rest.
    return proxyProvideTrainingPlanItems(module, coreLessonTrainingPlanLoaderProvider.get(), languageEnabledCheckerProvider.get(), trainingPlanItemProgressInteractorProvider.get());
  }
}
