/*
 * Supplies a TrainingPlanMapper2 built from a Gson instance by
 * ComponentModule.provideTrainingPlanMapper2. get() fetches Gson from its Provider each time and
 * passes it to the static provideTrainingPlanMapper. That method performs the module call and
 * passes the mapper to Preconditions2.checkNonNullProvidesReturn before returning it.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.TrainingPlanMapper2;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Builds TrainingPlanMapper2 through DeepLinkModule from a com.google.gson.Gson instance.
 */
public final class TrainingPlanMapperFactory implements Factory<TrainingPlanMapper2> {
   /**
    * The ComponentModule instance shared by every get() of this factory.
    */
   private final ComponentModule module;
   private final Provider<com.google.gson.Gson> gsonProvider;

   public TrainingPlanMapperFactory(ComponentModule module, Provider<com.google.gson.Gson> gsonProvider) {
      this.module = module;
      this.gsonProvider = gsonProvider;
   }

   public static TrainingPlanMapperFactory create(ComponentModule module, Provider<com.google.gson.Gson> gsonProvider) {
      return new TrainingPlanMapperFactory(module, gsonProvider);
   }

   public static TrainingPlanMapper2 provideTrainingPlanMapper(ComponentModule module, com.google.gson.Gson gson) {
      TrainingPlanMapper2 res = module.provideTrainingPlanMapper2(gson);
      Preconditions2.checkNonNullProvidesReturn(res);
      return res;
   }

   @Override
   public TrainingPlanMapper2 get() {
      // Gson is resolved on each call.
      return provideTrainingPlanMapper(module, gsonProvider.get());
   }
}
