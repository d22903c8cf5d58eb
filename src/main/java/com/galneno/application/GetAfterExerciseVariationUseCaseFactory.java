/*
 * Creates a GetAfterExerciseVariationUseCase from a ValueStore, an AnalyticsTracker and an
 * AnalyticsLogger2 through DomainModule. The three dependencies sit behind Providers and are
 * resolved only inside get(), which then calls the static provideGetAfterExerciseVariationUseCase.
 * That method asks the module for the use case and checks it before handing it back. Nothing is
 * cached, so each get() repeats the whole chain.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.AnalyticsLogger2;
import rosetta.GetAfterExerciseVariationUseCase;
import rosetta.ValueStore;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class GetAfterExerciseVariationUseCaseFactory implements Factory<GetAfterExerciseVariationUseCase> {
   private final DomainModule module;
   /**
    * settingsProvider yields the ValueStore, analyticsProvider the
    * com.galneno.analytics.AnalyticsTracker and schedulerProvider the AnalyticsLogger2; get()
    * passes them in that order.
    */
   private final Provider<ValueStore> settingsProvider;
   private final Provider<com.galneno.analytics.AnalyticsTracker> analyticsProvider;
   private final Provider<AnalyticsLogger2> schedulerProvider;

   /**
    * firstObserverExecutorProvider and secondObserverExecutorProvider are the tracker and logger
    * providers, stored in analyticsProvider and schedulerProvider respectively.
    */
   public GetAfterExerciseVariationUseCaseFactory(DomainModule module, Provider<ValueStore> valueStoreProvider,
                             Provider<com.galneno.analytics.AnalyticsTracker> firstObserverExecutorProvider, Provider<AnalyticsLogger2> secondObserverExecutorProvider) {
      this.module = module;
      this.settingsProvider = valueStoreProvider;
      this.analyticsProvider = firstObserverExecutorProvider;
      this.schedulerProvider = secondObserverExecutorProvider;
   }

   public static GetAfterExerciseVariationUseCaseFactory create(DomainModule module, Provider<ValueStore> valueStoreProvider,
                                           Provider<com.galneno.analytics.AnalyticsTracker> firstObserverExecutorProvider, Provider<AnalyticsLogger2> secondObserverExecutorProvider) {
      return new GetAfterExerciseVariationUseCaseFactory(module, valueStoreProvider, firstObserverExecutorProvider, secondObserverExecutorProvider);
   }

   /**
    * Static path that get() delegates to, so both paths run the same steps. res goes through Preconditions2.checkNonNullProvidesReturn
    * before it is returned.
    */
   public static GetAfterExerciseVariationUseCase provideGetAfterExerciseVariationUseCase(DomainModule module, ValueStore settings, com.galneno.analytics.AnalyticsTracker analytics, AnalyticsLogger2 logger) {
      GetAfterExerciseVariationUseCase res = module.provideGetAfterExerciseVariationUseCase(settings, analytics, logger);
      Preconditions2.checkNonNullProvidesReturn(res);
      return res;
   }

   @Override
   public GetAfterExerciseVariationUseCase get() {
      // Providers resolve left to right: store, tracker, logger.
      return provideGetAfterExerciseVariationUseCase(module, settingsProvider.get(), analyticsProvider.get(), schedulerProvider.get());
   }
}
