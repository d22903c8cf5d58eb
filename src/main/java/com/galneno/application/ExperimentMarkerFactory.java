/*
 * Supplies an ExperimentMarker to callers that hold an IntroLessonPurchaseEligibility provider.
 * provideInstance calls AppModule.provideExperimentMarker with that object, then returns the very
 * same object cast to ExperimentMarker. The value handed out is therefore whatever the provider
 * returned.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.ExperimentMarker;
import rosetta.Factory;
import rosetta.IntroLessonPurchaseEligibility;
import rosetta.Preconditions2;

public final class ExperimentMarkerFactory implements Factory<ExperimentMarker> {
    private final AppModule module;

  private final Provider<IntroLessonPurchaseEligibility> firstProvider;

  public ExperimentMarkerFactory(AppModule module,
      Provider<IntroLessonPurchaseEligibility> firstProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
  }

  public static ExperimentMarkerFactory create(AppModule module,
      Provider<IntroLessonPurchaseEligibility> firstProvider) {
    return new ExperimentMarkerFactory(module, firstProvider);
  }

  public static ExperimentMarker provideInstance(AppModule module,
      IntroLessonPurchaseEligibility firstProvider) {
    // The module call's result is not used; the given instance itself is bound.
    module.provideExperimentMarker(firstProvider);
    Preconditions2.checkNonNullProvidesReturn(firstProvider);
    return (ExperimentMarker) firstProvider;
  }

  @Override
  public ExperimentMarker get() {
    // The provider is resolved on every call, so the marker returned is whatever instance that
    // provider yields at that time.
    return provideInstance(module, firstProvider.get());
  }
}
