/*
 * Produces TrainingPlanReminderCancelUseCase objects from an AnalyticsListener and a
 * TrainingPlanReminderInteractor, combined in DomainModule. The factory stores providers for both
 * and resolves them on each get(). It relies on the static provide for the module call and the
 * Preconditions2 check, which direct callers with ready instances can also use.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.AnalyticsListener;
import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.TrainingPlanReminderCancelUseCase;
import rosetta.TrainingPlanReminderInteractor;

public final class TrainingPlanReminderCancelUseCaseFactory implements Factory<TrainingPlanReminderCancelUseCase> {
  private final DomainModule module;

  private final Provider<AnalyticsListener> analyticsListenerProvider;

  private final Provider<TrainingPlanReminderInteractor> trainingPlanReminderInteractorProvider;

  public TrainingPlanReminderCancelUseCaseFactory(
      DomainModule module,
      Provider<AnalyticsListener> analyticsListenerProvider,
      Provider<TrainingPlanReminderInteractor> trainingPlanReminderInteractorProvider) {
    this.module = module;
    this.analyticsListenerProvider = analyticsListenerProvider;
    this.trainingPlanReminderInteractorProvider = trainingPlanReminderInteractorProvider;
  }

  @Override
  public TrainingPlanReminderCancelUseCase get() {
    // The analytics listener is resolved first, then the reminder interactor. If the first
    // provider throws, the second is never queried.
    return provide(module, analyticsListenerProvider.get(), trainingPlanReminderInteractorProvider.get());
  }

  public static TrainingPlanReminderCancelUseCaseFactory create(
      DomainModule module,
      Provider<AnalyticsListener> analyticsListenerProvider,
      Provider<TrainingPlanReminderInteractor> trainingPlanReminderInteractorProvider) {
    // Static form of the constructor.
    return new TrainingPlanReminderCancelUseCaseFactory(
        module, analyticsListenerProvider, trainingPlanReminderInteractorProvider);
  }

  public static TrainingPlanReminderCancelUseCase provide(
      DomainModule module,
      AnalyticsListener analyticsListener,
      TrainingPlanReminderInteractor trainingPlanReminderInteractor) {
    // Arguments reach the module in parameter order. A null module throws NullPointerException
    // before any check.
    TrainingPlanReminderCancelUseCase cancelUseCase =
        module.provideTrainingPlanReminderCancelUseCase(analyticsListener, trainingPlanReminderInteractor);
    Preconditions2.checkNonNullProvidesReturn(cancelUseCase);
    return cancelUseCase;
  }
}
