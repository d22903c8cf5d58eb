/*
 * Assembles a TrainingPlanReminderUseCase from an AnalyticsListener, a UserInfoInteractor, a
 * TrainingPlanDayItemsLoader, a UserRepository2 and a ContentPathProvider. The factory keeps the
 * DomainModule and one Provider for each. get() resolves all five and passes them to the static
 * provideTrainingPlanReminderUseCase, which obtains the use case from
 * module.provideTrainingPlanReminderUseCase and hands it to
 * Preconditions2.checkNonNullProvidesReturn before returning it. No use case is retained, so each
 * get() repeats the lookups and the module call.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.AnalyticsListener;
import rosetta.ContentPathProvider;
import rosetta.TrainingPlanDayItemsLoader;
import rosetta.TrainingPlanReminderUseCase;
import rosetta.UserRepository2;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class TrainingPlanReminderUseCaseFactory implements Factory<TrainingPlanReminderUseCase> {
   private final DomainModule module;
   /**
    * Numbered fields follow constructor order: first the analytics listener, then user info, the
    * day-items loader and the user repository, and fifth the ContentPathProvider provider.
    */
   private final Provider<AnalyticsListener> firstProvider;
   private final Provider<com.galneno.domain.interactor.UserInfoInteractor> secondProvider;
   private final Provider<TrainingPlanDayItemsLoader> thirdProvider;
   private final Provider<UserRepository2> fourthProvider;
   private final Provider<ContentPathProvider> fifthProvider;

   public TrainingPlanReminderUseCaseFactory(DomainModule module, Provider<AnalyticsListener> analyticsListenerProvider,
                              Provider<com.galneno.domain.interactor.UserInfoInteractor> userInfoInteractorProvider, Provider<TrainingPlanDayItemsLoader> trainingPlanDayItemsLoaderProvider, Provider<UserRepository2> userRepositoryProvider, Provider<ContentPathProvider> contentPathProvider) {
      this.module = module;
      this.firstProvider = analyticsListenerProvider;
      this.secondProvider = userInfoInteractorProvider;
      this.thirdProvider = trainingPlanDayItemsLoaderProvider;
      this.fourthProvider = userRepositoryProvider;
      this.fifthProvider = contentPathProvider;
   }

   public static TrainingPlanReminderUseCaseFactory create(DomainModule module, Provider<AnalyticsListener> provider,
                                            Provider<com.galneno.domain.interactor.UserInfoInteractor> provider1, Provider<TrainingPlanDayItemsLoader> provider2, Provider<UserRepository2> provider3, Provider<ContentPathProvider> provider4) {
      // provider through provider4 map to the five providers in constructor order.
      return new TrainingPlanReminderUseCaseFactory(module, provider, provider1, provider2, provider3, provider4);
   }

   public static TrainingPlanReminderUseCase provideTrainingPlanReminderUseCase(DomainModule module, AnalyticsListener analyticsListener, com.galneno.domain.interactor.UserInfoInteractor userInfoInteractor, TrainingPlanDayItemsLoader trainingPlanDayItemsLoader, UserRepository2 userRepository, ContentPathProvider contentPathProvider) {
      TrainingPlanReminderUseCase res = module.provideTrainingPlanReminderUseCase(analyticsListener, userInfoInteractor, trainingPlanDayItemsLoader, userRepository, contentPathProvider);
      Preconditions2.checkNonNullProvidesReturn(res);
      return res;
   }

   @Override
   public TrainingPlanReminderUseCase get() {
      // All five lookups finish, left to right, before the module runs; a throw in one skips the
      // rest.
      return provideTrainingPlanReminderUseCase(module, firstProvider.get(), secondProvider.get(),
         thirdProvider.get(), fourthProvider.get(), fifthProvider.get());
   }
}
