/*
 * Creates an UpdateActiveDayPropertiesUseCase by feeding five dependencies to
 * AppModule.provideUpdateActiveDayPropertiesUseCase: a TrainingPlanRepository2, a
 * LearningItemLoader, an ActiveDayPropertiesProvider, a CurrentLanguageIdentifier and an
 * InvalidateFailedItemsOnDayChange. The constructor and create store the module and one provider
 * per dependency. get() resolves the five in field order and passes them to the static
 * provideInstance, which makes the module call. No built use case is held between calls.
 */
package com.galneno.application;

import com.galneno.domain.interactor.trainingplan.recommendeditem.InvalidateFailedItemsOnDayChange;

import javax.inject.Provider;

import rosetta.ActiveDayPropertiesProvider;
import rosetta.CurrentLanguageIdentifier;
import rosetta.Factory;
import rosetta.LearningItemLoader;
import rosetta.Preconditions2;
import rosetta.TrainingPlanRepository2;
import rosetta.UpdateActiveDayPropertiesUseCase;

public final class AppModule_ProvideUpdateActiveDayPropertiesUseCaseFactory implements Factory<UpdateActiveDayPropertiesUseCase> {
  private final AppModule module;
  private final Provider<TrainingPlanRepository2> repositoryProvider;
  private final Provider<LearningItemLoader> learningItemLoaderProvider;
  /**
   * A javax.inject Provider whose get() yields an ActiveDayPropertiesProvider. That object is
   * passed to the module as is and is not called here.
   */
  private final Provider<ActiveDayPropertiesProvider> activeDayPropertiesProviderProvider;
  private final Provider<CurrentLanguageIdentifier> currentLanguageIdentifierProvider;
  /**
   * Supplies the InvalidateFailedItemsOnDayChange instance, which is the last argument to the
   * module method.
   */
  private final Provider<InvalidateFailedItemsOnDayChange> invalidateFailedItemsOnDayChangeProvider;

  /**
   * The parameters run repository, item loader, day-properties provider, language identifier,
   * invalidator, and create follows the same order. The fields keep the values unchanged and
   * unchecked.
   */
  public AppModule_ProvideUpdateActiveDayPropertiesUseCaseFactory(AppModule module,
      Provider<TrainingPlanRepository2> repositoryProvider,
      Provider<LearningItemLoader> learningItemLoaderProvider,
      Provider<ActiveDayPropertiesProvider> activeDayPropertiesProviderProvider,
      Provider<CurrentLanguageIdentifier> currentLanguageIdentifierProvider,
      Provider<InvalidateFailedItemsOnDayChange> invalidateFailedItemsOnDayChangeProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.learningItemLoaderProvider = learningItemLoaderProvider;
    this.activeDayPropertiesProviderProvider = activeDayPropertiesProviderProvider;
    this.currentLanguageIdentifierProvider = currentLanguageIdentifierProvider;
    this.invalidateFailedItemsOnDayChangeProvider = invalidateFailedItemsOnDayChangeProvider;
  }

  public static AppModule_ProvideUpdateActiveDayPropertiesUseCaseFactory create(AppModule module,
      Provider<TrainingPlanRepository2> repositoryProvider,
      Provider<LearningItemLoader> learningItemLoaderProvider,
      Provider<ActiveDayPropertiesProvider> activeDayPropertiesProviderProvider,
      Provider<CurrentLanguageIdentifier> currentLanguageIdentifierProvider,
      Provider<InvalidateFailedItemsOnDayChange> invalidateFailedItemsOnDayChangeProvider) {
    return new AppModule_ProvideUpdateActiveDayPropertiesUseCaseFactory(module, repositoryProvider, learningItemLoaderProvider, activeDayPropertiesProviderProvider, currentLanguageIdentifierProvider, invalidateFailedItemsOnDayChangeProvider);
  }

  public static UpdateActiveDayPropertiesUseCase provideInstance(AppModule instance,
      TrainingPlanRepository2 repository, LearningItemLoader learningItemLoader,
      ActiveDayPropertiesProvider activeDayPropertiesProvider,
      CurrentLanguageIdentifier currentLanguageIdentifier,
      InvalidateFailedItemsOnDayChange invalidateFailedItemsOnDayChange) {
    // Forwards all five dependencies in the order of the module signature. Code that already holds
    // them can call this directly.
    return Preconditions2.checkNonNullProvidesReturn(instance.provideUpdateActiveDayPropertiesUseCase(repository, learningItemLoader, activeDayPropertiesProvider, currentLanguageIdentifier, invalidateFailedItemsOnDayChange));
  }

  /**
   * Five lookups happen per call, left to right. A throw from one stops the rest, and the module
   * is never reached.
   */
  @Override
  public UpdateActiveDayPropertiesUseCase get() {
    return provideInstance(module, repositoryProvider.get(), learningItemLoaderProvider.get(), activeDayPropertiesProviderProvider.get(), currentLanguageIdentifierProvider.get(), invalidateFailedItemsOnDayChangeProvider.get());
  }
}
