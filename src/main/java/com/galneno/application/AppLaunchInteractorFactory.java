/*
 * Creates an AppLaunchInteractor through DomainModule.provideAppLaunchInteractor from four
 * dependencies: a UserRepository2, a CourseRepository5, a TrainingPlanReminderCancelUseCase and an
 * AnalyticsTracker. get() resolves each from its stored provider and forwards them to the static
 * proxy, which invokes the module and verifies the returned interactor. The four parameters have
 * distinct types, so passing two of them in swapped positions would not compile.
 */
package com.galneno.application;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.domain.interactor.AppLaunchInteractor;

import javax.inject.Provider;

import rosetta.CourseRepository5;
import rosetta.TrainingPlanReminderCancelUseCase;
import rosetta.UserRepository2;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class AppLaunchInteractorFactory implements Factory<AppLaunchInteractor> {
  private final DomainModule module;

  private final Provider<UserRepository2> userRepositoryProvider;

  private final Provider<CourseRepository5> courseRepositoryProvider;

  private final Provider<TrainingPlanReminderCancelUseCase> reminderCancelUseCaseProvider;

  /**
   * Despite its shorter name, this holds the AnalyticsTracker provider, which supplies the last
   * argument of the module call.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;

  public AppLaunchInteractorFactory(
      DomainModule module,
      Provider<UserRepository2> userRepositoryProvider,
      Provider<CourseRepository5> courseRepositoryProvider,
      Provider<TrainingPlanReminderCancelUseCase> reminderCancelUseCaseProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.reminderCancelUseCaseProvider = reminderCancelUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppLaunchInteractor get() {
    // Arguments are evaluated left to right, so the providers are asked in the order user, course,
    // reminder cancel, analytics. If an earlier provider fails, the later ones are never asked.
    return proxyProvideAppLaunchInteractor(
        module,
        userRepositoryProvider.get(),
        courseRepositoryProvider.get(),
        reminderCancelUseCaseProvider.get(),
        analyticsProvider.get());
  }

  public static AppLaunchInteractorFactory create(
      DomainModule module,
      Provider<UserRepository2> userRepositoryProvider,
      Provider<CourseRepository5> courseRepositoryProvider,
      Provider<TrainingPlanReminderCancelUseCase> reminderCancelUseCaseProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new AppLaunchInteractorFactory(
        module,
        userRepositoryProvider,
        courseRepositoryProvider,
        reminderCancelUseCaseProvider,
        analyticsProvider);
  }

  /**
   * Proxies {@link DomainModule#provideAppLaunchInteractor(UserRepository2, CourseRepository5,
   * TrainingPlanReminderCancelUseCase, AnalyticsTracker)}.
   */
  public static AppLaunchInteractor proxyProvideAppLaunchInteractor(
      DomainModule instance,
      UserRepository2 userRepository,
      CourseRepository5 courseRepository,
      TrainingPlanReminderCancelUseCase reminderCancelUseCase,
      AnalyticsTracker analyticsTracker) {
    // The four values go to the module in the same order they were fetched in get().
    AppLaunchInteractor interactor = instance.provideAppLaunchInteractor(
        userRepository, courseRepository, reminderCancelUseCase, analyticsTracker);
    // rejects a null result from the module
    Preconditions2.checkNonNullProvidesReturn(interactor);
    return interactor;
  }
}
