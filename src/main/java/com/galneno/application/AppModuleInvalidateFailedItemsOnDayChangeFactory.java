/*
 * Supplies an InvalidateFailedItemsOnDayChange by calling
 * AppModule.provideInvalidateFailedItemsOnDayChange with an ActiveDayNumberUseCase and a
 * FailedTrainingPlanItemsUpdater. Construction, whether direct or through create, only stores the
 * module and the two Providers, so neither dependency is resolved until get(). get() asks both
 * Providers for instances, in field order, and forwards them to the static proxy. The proxy calls
 * the module, applies Preconditions2.checkNonNullProvidesReturn to the result and returns it.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.trainingplan.recommendeditem.FailedTrainingPlanItemsUpdater;
import com.galneno.domain.interactor.trainingplan.recommendeditem.InvalidateFailedItemsOnDayChange;

import rosetta.ActiveDayNumberUseCase;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class AppModuleInvalidateFailedItemsOnDayChangeFactory
    implements Factory<InvalidateFailedItemsOnDayChange> {
  private final AppModule module;

  /**
   * This Provider is read only inside get(), never in the constructor, so building this factory
   * resolves nothing.
   */
  private final Provider<ActiveDayNumberUseCase> activeDayNumberUseCaseProvider;

  private final Provider<FailedTrainingPlanItemsUpdater> failedTrainingPlanItemsUpdaterProvider;

  public AppModuleInvalidateFailedItemsOnDayChangeFactory(
      AppModule module,
      Provider<ActiveDayNumberUseCase> activeDayNumberUseCaseProvider,
      Provider<FailedTrainingPlanItemsUpdater> failedTrainingPlanItemsUpdaterProvider) {
    this.module = module;
    this.activeDayNumberUseCaseProvider = activeDayNumberUseCaseProvider;
    this.failedTrainingPlanItemsUpdaterProvider = failedTrainingPlanItemsUpdaterProvider;
  }

  public static AppModuleInvalidateFailedItemsOnDayChangeFactory create(
      AppModule module,
      Provider<ActiveDayNumberUseCase> activeDayNumberUseCaseProvider,
      Provider<FailedTrainingPlanItemsUpdater> failedTrainingPlanItemsUpdaterProvider) {
    return new AppModuleInvalidateFailedItemsOnDayChangeFactory(
        module, activeDayNumberUseCaseProvider, failedTrainingPlanItemsUpdaterProvider);
  }

  /**
   * Proxies {@link AppModule#provideInvalidateFailedItemsOnDayChange(ActiveDayNumberUseCase,
   * FailedTrainingPlanItemsUpdater)}.
   */
  public static InvalidateFailedItemsOnDayChange proxyProvideInvalidateFailedItemsOnDayChange(
      AppModule instance,
      ActiveDayNumberUseCase activeDayNumberUseCase,
      FailedTrainingPlanItemsUpdater failedTrainingPlanItemsUpdater) {
    // Arguments go to the module in signature order: the day-number use case first, the updater
    // second.
    InvalidateFailedItemsOnDayChange useCase =
        instance.provideInvalidateFailedItemsOnDayChange(
            activeDayNumberUseCase, failedTrainingPlanItemsUpdater);
    Preconditions2.checkNonNullProvidesReturn(useCase);
    return useCase;
  }

  /**
   * Because the argument list is evaluated left to right, an exception from the
   * ActiveDayNumberUseCase Provider prevents the updater lookup as well as the module call.
   */
  @Override
  public InvalidateFailedItemsOnDayChange get() {
    return proxyProvideInvalidateFailedItemsOnDayChange(
        module, activeDayNumberUseCaseProvider.get(), failedTrainingPlanItemsUpdaterProvider.get());
  }
}
