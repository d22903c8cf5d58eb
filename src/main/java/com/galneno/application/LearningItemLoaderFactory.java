/*
 * Supplies a LearningItemLoader built by AppModule.provideLearningItemLoader from three
 * dependencies: a CoreLessonTrainingPlanLoader, a TrainingPlanIdProvider and DeviceFeatures. Each
 * dependency comes from its own Provider, stored by the constructor and resolved only when get()
 * runs. get() and the static provideLearningItemLoader share the construction path, so code
 * holding the three instances can skip the providers.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.LearningItemLoader;
import rosetta.CoreLessonTrainingPlanLoader;
import rosetta.TrainingPlanIdProvider;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class LearningItemLoaderFactory implements Factory<LearningItemLoader> {
    private final AppModule module;
    private final Provider<CoreLessonTrainingPlanLoader> coreLessonTrainingPlanLoaderProvider;
    private final Provider<TrainingPlanIdProvider> trainingPlanIdProviderProvider;
    private final Provider<com.galneno.core.utils.DeviceFeatures> deviceFeaturesProvider;

    public LearningItemLoaderFactory(AppModule appModule, 
                         Provider<CoreLessonTrainingPlanLoader> provider, 
                         Provider<TrainingPlanIdProvider> provider2, 
                         Provider<com.galneno.core.utils.DeviceFeatures> provider3) 
    {
        this.module = appModule;
        this.coreLessonTrainingPlanLoaderProvider = provider;
        this.trainingPlanIdProviderProvider = provider2;
        this.deviceFeaturesProvider = provider3;
    }

    public static LearningItemLoaderFactory create(AppModule appModule, 
                         Provider<CoreLessonTrainingPlanLoader> provider, 
                         Provider<TrainingPlanIdProvider> provider2, 
                         Provider<com.galneno.core.utils.DeviceFeatures> provider3) 
    {
        return new LearningItemLoaderFactory(appModule, provider, provider2, provider3);
    }

    public static LearningItemLoader provideLearningItemLoader(AppModule appModule, 
                                            CoreLessonTrainingPlanLoader coreLessonTrainingPlanLoader, 
                                            TrainingPlanIdProvider trainingPlanIdProvider,
                                            com.galneno.core.utils.DeviceFeatures deviceFeatures) 
    {
        // Arguments go to the module in the same order they were received; the factory adds no
        // wiring of its own.
        LearningItemLoader result = appModule.provideLearningItemLoader(coreLessonTrainingPlanLoader, trainingPlanIdProvider, deviceFeatures);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public LearningItemLoader get() {
        // Java evaluates arguments left to right, so the providers are queried in the order
        // loader, id provider, device features; if one throws, later ones are not asked and the
        // module is not called.
        return provideLearningItemLoader(module, coreLessonTrainingPlanLoaderProvider.get(), trainingPlanIdProviderProvider.get(), deviceFeaturesProvider.get());
    }
}
