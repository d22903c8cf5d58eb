/*
 * Builds an ActiveDayNumberUseCase on demand: get() pulls a
 * GetTrainingPlanActiveDayPropertiesUseCase from its provider, hands it to
 * AppModule.buildActiveDayNumberUseCase, and returns that module result after
 * Preconditions2.checkNonNullProvidesReturn.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.ActiveDayNumberUseCase;
import rosetta.GetTrainingPlanActiveDayPropertiesUseCase;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class ActiveDayNumberUseCaseFactory implements Factory<ActiveDayNumberUseCase> {
  private final AppModule module;
  private final Provider<GetTrainingPlanActiveDayPropertiesUseCase> activeDayRequestProvider;

  public ActiveDayNumberUseCaseFactory(AppModule module, Provider<GetTrainingPlanActiveDayPropertiesUseCase> activeDayRequestProvider) {
    this.module = module;
    this.activeDayRequestProvider = activeDayRequestProvider;
  }

  public static ActiveDayNumberUseCaseFactory create(AppModule module, Provider<GetTrainingPlanActiveDayPropertiesUseCase> activeDayRequestProvider) {
    return new ActiveDayNumberUseCaseFactory(module, activeDayRequestProvider);
  }

  /**
   * Static, so callers that already hold the dependency can skip the provider; a null module fails
   * here with a NullPointerException before the check runs.
   */
  public static ActiveDayNumberUseCase provideActiveDayNumberUseCase(AppModule module, GetTrainingPlanActiveDayPropertiesUseCase activeDayRequest) {
    ActiveDayNumberUseCase provided = module.buildActiveDayNumberUseCase(activeDayRequest);
    Preconditions2.checkNonNullProvidesReturn(provided);
    return provided;
  }

  @Override
  public ActiveDayNumberUseCase get() {
    // No caching here: every call asks the provider again and calls the module again.
    return provideActiveDayNumberUseCase(module, activeDayRequestProvider.get());
  }
}
