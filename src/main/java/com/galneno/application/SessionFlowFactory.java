/*
 * Builds a LessonFilter from AppModule.provideLessonFilter, which takes fifteen dependencies, one
 * for each provider field. The factory resolves all fifteen on every get() and hands them over
 * strictly by position. The same order therefore runs through the constructor, create,
 * provideInstance and get, and all four must stay in step with the module method. Nothing is
 * resolved at construction and nothing is kept between calls. How many LessonFilter or dependency
 * instances exist is decided by the module and the providers passed in.
 */
package com.galneno.application;

import com.galneno.domain.PurchaseRestorer;
import com.galneno.domain.interactor.ClearDataUseCase;
import com.galneno.domain.interactor.CourseInitializer;
import com.galneno.domain.interactor.LessonFilter;
import com.galneno.domain.interactor.LessonZeroDescriptorLoader;
import com.galneno.domain.interactor.ScheduleUpdate;
import com.galneno.domain.interactor.SessionSaveUseCase;
import com.galneno.sre.SpeechEngineLifecycle;

import javax.inject.Provider;

import rosetta.AnalyticsLogger2;
import rosetta.CanUseTrainingPlanUseCase;
import rosetta.CourseRepository4;
import rosetta.ExperimentMarker;
import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.SingleExecutor;
import rosetta.SingleExecutor2;
import rosetta.UserRepository2;

import rx.Scheduler;

public final class SessionFlowFactory implements Factory<LessonFilter> {
    private final AppModule module;

  /**
   * SaveProgressUseCaseFactory takes this same CourseRepository4 type first. The UserRepository2
   * in seventhProvider is also shared with other factories in this package.
   */
  private final Provider<CourseRepository4> firstProvider;

  private final Provider<ClearDataUseCase> secondProvider;

  private final Provider<ScheduleUpdate> thirdProvider;

  private final Provider<CourseInitializer> fourthProvider;

  private final Provider<SpeechEngineLifecycle> fifthProvider;

  private final Provider<PurchaseRestorer> sixthProvider;

  private final Provider<UserRepository2> seventhProvider;

  private final Provider<SessionSaveUseCase> eighthProvider;

  /**
   * schedulerProvider is the ninth dependency by position even though it is not numbered. It sits
   * between eighthProvider and ninthProvider, so every ordinal name after it runs one behind its
   * argument position.
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * SingleExecutor2 here and SingleExecutor in thirteenthProvider are separate types, passed to
   * separate positions of the module method.
   */
  private final Provider<SingleExecutor2> ninthProvider;

  /**
   * This is the same ExperimentMarker type that ExperimentMarkerFactory in this package supplies.
   */
  private final Provider<ExperimentMarker> tenthProvider;

  private final Provider<LessonZeroDescriptorLoader> eleventhProvider;

  private final Provider<AnalyticsLogger2> twelfthProvider;

  private final Provider<SingleExecutor> thirteenthProvider;

  private final Provider<CanUseTrainingPlanUseCase> fourteenthProvider;

  /**
   * Only stores the providers, so no dependency is created until get(). Wiring the factory
   * therefore never forces any of the fifteen types to be built.
   */
  public SessionFlowFactory(AppModule module, Provider<CourseRepository4> firstProvider,
      Provider<ClearDataUseCase> secondProvider, Provider<ScheduleUpdate> thirdProvider,
      Provider<CourseInitializer> fourthProvider, Provider<SpeechEngineLifecycle> fifthProvider,
      Provider<PurchaseRestorer> sixthProvider, Provider<UserRepository2> seventhProvider,
      Provider<SessionSaveUseCase> eighthProvider, Provider<Scheduler> schedulerProvider,
      Provider<SingleExecutor2> ninthProvider, Provider<ExperimentMarker> tenthProvider,
      Provider<LessonZeroDescriptorLoader> eleventhProvider,
      Provider<AnalyticsLogger2> twelfthProvider, Provider<SingleExecutor> thirteenthProvider,
      Provider<CanUseTrainingPlanUseCase> fourteenthProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
    this.seventhProvider = seventhProvider;
    this.eighthProvider = eighthProvider;
    this.schedulerProvider = schedulerProvider;
    this.ninthProvider = ninthProvider;
    this.tenthProvider = tenthProvider;
    this.eleventhProvider = eleventhProvider;
    this.twelfthProvider = twelfthProvider;
    this.thirteenthProvider = thirteenthProvider;
    this.fourteenthProvider = fourteenthProvider;
  }

  public static SessionFlowFactory create(AppModule module,
      Provider<CourseRepository4> firstProvider, Provider<ClearDataUseCase> secondProvider,
      Provider<ScheduleUpdate> thirdProvider, Provider<CourseInitializer> fourthProvider,
      Provider<SpeechEngineLifecycle> fifthProvider, Provider<PurchaseRestorer> sixthProvider,
      Provider<UserRepository2> seventhProvider, Provider<SessionSaveUseCase> eighthProvider,
      Provider<Scheduler> schedulerProvider, Provider<SingleExecutor2> ninthProvider,
      Provider<ExperimentMarker> tenthProvider,
      Provider<LessonZeroDescriptorLoader> eleventhProvider,
      Provider<AnalyticsLogger2> twelfthProvider, Provider<SingleExecutor> thirteenthProvider,
      Provider<CanUseTrainingPlanUseCase> fourteenthProvider) {
    return new SessionFlowFactory(module, firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider, seventhProvider, eighthProvider, schedulerProvider, ninthProvider, tenthProvider, eleventhProvider, twelfthProvider, thirteenthProvider, fourteenthProvider);
  }

  /**
   * Takes already-resolved values in the exact order of provideLessonFilter. A caller that passes
   * its own objects bypasses the providers entirely.
   */
  public static LessonFilter provideInstance(AppModule module,
      CourseRepository4 firstProvider, ClearDataUseCase secondProvider,
      ScheduleUpdate thirdProvider, CourseInitializer fourthProvider,
      SpeechEngineLifecycle fifthProvider, PurchaseRestorer sixthProvider,
      UserRepository2 seventhProvider, SessionSaveUseCase eighthProvider,
      Scheduler schedulerProvider, SingleExecutor2 ninthProvider,
      ExperimentMarker tenthProvider, LessonZeroDescriptorLoader eleventhProvider,
      AnalyticsLogger2 twelfthProvider, SingleExecutor thirteenthProvider,
      CanUseTrainingPlanUseCase fourteenthProvider) {
    LessonFilter instance = module.provideLessonFilter(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider, seventhProvider, eighthProvider, schedulerProvider, ninthProvider, tenthProvider, eleventhProvider, twelfthProvider, thirteenthProvider, fourteenthProvider);
    Preconditions2.checkNonNullProvidesReturn(instance);
    return instance;
  }

  @Override
  public LessonFilter get() {
    // Providers are called left to right, first through fourteenth, with schedulerProvider ninth.
    // If any one throws, the remaining ones are not called and no LessonFilter is built.
    return provideInstance(module, firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get(), sixthProvider.get(), seventhProvider.get(), eighthProvider.get(), schedulerProvider.get(), ninthProvider.get(), tenthProvider.get(), eleventhProvider.get(), twelfthProvider.get(), thirteenthProvider.get(), fourteenthProvider.get());
  }
}
