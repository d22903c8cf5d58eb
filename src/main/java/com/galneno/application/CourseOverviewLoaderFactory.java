/*
 * Produces CourseOverviewLoader objects from a DomainModule, a SubscriptionLoader and a
 * LearningItemIndexFinder. The two collaborators arrive as providers and are resolved only when
 * get() runs. They are then passed to the static provide, which calls the module and runs the
 * result through Preconditions2 before returning it.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.CourseOverviewLoader;
import com.galneno.domain.interactor.LearningItemIndexFinder;
import com.galneno.domain.interactor.SubscriptionLoader;

import rosetta.Factory;
import rosetta.Preconditions2;

public final class CourseOverviewLoaderFactory implements Factory<CourseOverviewLoader> {
  private final DomainModule module;

  private final Provider<SubscriptionLoader> subscriptionLoaderProvider;

  private final Provider<LearningItemIndexFinder> learningItemIndexFinderProvider;

  public CourseOverviewLoaderFactory(
      DomainModule module,
      Provider<SubscriptionLoader> subscriptionLoaderProvider,
      Provider<LearningItemIndexFinder> learningItemIndexFinderProvider) {
    this.module = module;
    this.subscriptionLoaderProvider = subscriptionLoaderProvider;
    this.learningItemIndexFinderProvider = learningItemIndexFinderProvider;
  }

  @Override
  public CourseOverviewLoader get() {
    // SubscriptionLoader is fetched before LearningItemIndexFinder. An exception from either
    // provider ends the call before the module is touched.
    return provide(module, subscriptionLoaderProvider.get(), learningItemIndexFinderProvider.get());
  }

  public static CourseOverviewLoaderFactory create(
      DomainModule module,
      Provider<SubscriptionLoader> subscriptionLoaderProvider,
      Provider<LearningItemIndexFinder> learningItemIndexFinderProvider) {
    return new CourseOverviewLoaderFactory(module, subscriptionLoaderProvider, learningItemIndexFinderProvider);
  }

  public static CourseOverviewLoader provide(
      DomainModule module, SubscriptionLoader subscriptionLoader, LearningItemIndexFinder learningItemIndexFinder) {
    // A null module throws NullPointerException at this call, before any check runs; null
    // collaborators are passed straight to the module.
    CourseOverviewLoader courseOverviewLoader =
        module.provideCourseOverviewLoader(subscriptionLoader, learningItemIndexFinder);
    Preconditions2.checkNonNullProvidesReturn(courseOverviewLoader);
    return courseOverviewLoader;
  }
}
