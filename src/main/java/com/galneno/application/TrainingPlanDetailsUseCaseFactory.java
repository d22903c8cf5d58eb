/*
 * Supplies a TrainingPlanDetailsUseCase that AppModule builds from a TrainingPlanRepository2
 * resolved through the stored provider, and returns it after the Preconditions2 check.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.TrainingPlanDetailsUseCase;
import rosetta.TrainingPlanRepository2;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class TrainingPlanDetailsUseCaseFactory implements Factory<TrainingPlanDetailsUseCase> {
   private final AppModule module;
   /**
    * Typed to the numbered TrainingPlanRepository2, a type of its own; a provider of any other
    * repository type would not fit.
    */
   private final Provider<TrainingPlanRepository2> provider;
   
   public TrainingPlanDetailsUseCaseFactory(final AppModule module, final Provider<TrainingPlanRepository2> provider) {
      this.module = module;
      this.provider = provider;
   }
   
   public static TrainingPlanDetailsUseCaseFactory create(final AppModule module, final Provider<TrainingPlanRepository2> provider) {
      return new TrainingPlanDetailsUseCaseFactory(module, provider);
   }
   
   public static TrainingPlanDetailsUseCase provide(final AppModule module, final TrainingPlanRepository2 trainingPlanRepository2) {
      TrainingPlanDetailsUseCase trainingPlanDetailsUseCase = module.provideTrainingPlanDetailsUseCase(trainingPlanRepository2);
      Preconditions2.checkNonNullProvidesReturn(trainingPlanDetailsUseCase);
      return trainingPlanDetailsUseCase;
   }
   
   @Override
   public TrainingPlanDetailsUseCase get() {
      // Each invocation resolves the repository and asks the module for a use case again, keeping
      // nothing.
      return this.provide(this.module, this.provider.get());
   }
}
