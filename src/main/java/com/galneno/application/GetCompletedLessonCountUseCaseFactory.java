/*
 * Creates a GetCompletedLessonCountUseCase from seven collaborators: practice statistics, a topic
 * loader, top course items, a course list request, a grammar interactor, a Scheduler and a
 * duration meter. The instance path stores the module and a Provider for each collaborator. get()
 * resolves them in declaration order and calls provideInstance. provideInstance forwards the
 * values to DomainModule.provideGetCompletedLessonCountUseCase and passes the result through
 * Preconditions2.checkNonNullProvidesReturn before returning it. The static create and
 * provideInstance methods let callers build either a factory or a finished use case without extra
 * state.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.CourseListRequest;
import com.galneno.domain.interactor.GetCompletedLessonCountUseCase;
import com.galneno.domain.interactor.GrammarInteractor;
import com.galneno.domain.interactor.TopCourseItemsInteractor;

import rosetta.DurationMeter;
import rosetta.PracticeStatsUseCase;
import rosetta.TopicLoader;
import rosetta.Preconditions2;
import rosetta.Factory;

import rx.Scheduler;

public final class GetCompletedLessonCountUseCaseFactory implements Factory<GetCompletedLessonCountUseCase> {
  private final DomainModule module;
  private final Provider<PracticeStatsUseCase> practiceStatsProvider;
  private final Provider<TopicLoader> topicLoaderProvider;
  private final Provider<TopCourseItemsInteractor> topCourseItemsProvider;
  private final Provider<CourseListRequest> courseListRequestProvider;
  private final Provider<GrammarInteractor> grammarProvider;
  /**
   * Unqualified Scheduler binding; which thread it represents is decided by whatever binds
   * Scheduler.
   */
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<DurationMeter> durationMeterProvider;

  public GetCompletedLessonCountUseCaseFactory(
      DomainModule module,
      Provider<PracticeStatsUseCase> practiceStatsProvider,
      Provider<TopicLoader> topicLoaderProvider,
      Provider<TopCourseItemsInteractor> topCourseItemsProvider,
      Provider<CourseListRequest> courseListRequestProvider,
      Provider<GrammarInteractor> grammarProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<DurationMeter> durationMeterProvider) {
    this.module = module;
    this.practiceStatsProvider = practiceStatsProvider;
    this.topicLoaderProvider = topicLoaderProvider;
    this.topCourseItemsProvider = topCourseItemsProvider;
    this.courseListRequestProvider = courseListRequestProvider;
    this.grammarProvider = grammarProvider;
    this.schedulerProvider = schedulerProvider;
    this.durationMeterProvider = durationMeterProvider;
  }

  /**
   * Static counterpart of the constructor, with identical parameter order and no additional
   * behavior.
   */
  public static GetCompletedLessonCountUseCaseFactory create(
      DomainModule module,
      Provider<PracticeStatsUseCase> practiceStatsProvider,
      Provider<TopicLoader> topicLoaderProvider,
      Provider<TopCourseItemsInteractor> topCourseItemsProvider,
      Provider<CourseListRequest> courseListRequestProvider,
      Provider<GrammarInteractor> grammarProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<DurationMeter> durationMeterProvider) {
    return new GetCompletedLessonCountUseCaseFactory(
        module,
        practiceStatsProvider,
        topicLoaderProvider,
        topCourseItemsProvider,
        courseListRequestProvider,
        grammarProvider,
        schedulerProvider,
        durationMeterProvider);
  }

  public static GetCompletedLessonCountUseCase provideInstance(
      DomainModule module,
      PracticeStatsUseCase practiceStatsProvider,
      TopicLoader topicLoaderProvider,
      TopCourseItemsInteractor topCourseItemsProvider,
      CourseListRequest courseListRequestProvider,
      GrammarInteractor grammarProvider,
      Scheduler schedulerProvider,
      DurationMeter durationMeterProvider) {
    // The seven values reach the module in the same order as the fields. All have distinct types,
    // so a swap would not compile.
    GetCompletedLessonCountUseCase result =
        module.provideGetCompletedLessonCountUseCase(
            practiceStatsProvider,
            topicLoaderProvider,
            topCourseItemsProvider,
            courseListRequestProvider,
            grammarProvider,
            schedulerProvider,
            durationMeterProvider);
    // The check's return value is discarded; the returned object is result itself.
    Preconditions2.checkNonNullProvidesReturn(result);
    return result;
  }

  @Override
  public GetCompletedLessonCountUseCase get() {
    // Providers are queried left to right on each call. A Provider that throws stops the call
    // before the module method runs.
    return provideInstance(
        module,
        practiceStatsProvider.get(),
        topicLoaderProvider.get(),
        topCourseItemsProvider.get(),
        courseListRequestProvider.get(),
        grammarProvider.get(),
        schedulerProvider.get(),
        durationMeterProvider.get());
  }
}
