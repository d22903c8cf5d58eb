/*
 * Supplies a ContentSourceFactory by calling ApplicationModule.provideContentSourceFactory with a
 * StreamOpener, a TrainingPlanCurriculumParser, a TrainingPlanParser and an AnalyticsLogger2.
 * Construction, via the constructor or create, only records the module and the four providers; no
 * dependency is resolved until get(). Each get() pulls all four values and passes them to the
 * static proxy, which returns the checked object the module built. Whether instances are shared
 * therefore depends on the module.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.AnalyticsLogger2;
import rosetta.ContentSourceFactory;
import rosetta.StreamOpener;
import rosetta.TrainingPlanCurriculumParser;
import rosetta.TrainingPlanParser;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class ContentSourceFactoryFactory implements Factory<ContentSourceFactory> {
  private final ApplicationModule module;

  private final Provider<StreamOpener> streamOpenerProvider;

  /**
   * The two parser providers have distinct types, so the curriculum parser and the plan parser
   * cannot be confused at the call sites.
   */
  private final Provider<TrainingPlanCurriculumParser> curriculumParserProvider;

  private final Provider<TrainingPlanParser> trainingPlanParserProvider;

  private final Provider<AnalyticsLogger2> analyticsLoggerProvider;

  public ContentSourceFactoryFactory(
      ApplicationModule module,
      Provider<StreamOpener> streamOpenerProvider,
      Provider<TrainingPlanCurriculumParser> curriculumParserProvider,
      Provider<TrainingPlanParser> trainingPlanParserProvider,
      Provider<AnalyticsLogger2> analyticsLoggerProvider) {
    this.module = module;
    this.streamOpenerProvider = streamOpenerProvider;
    this.curriculumParserProvider = curriculumParserProvider;
    this.trainingPlanParserProvider = trainingPlanParserProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public ContentSourceFactory get() {
    // Fetch order follows argument order: stream opener, curriculum parser, plan parser, logger.
    return proxyProvideContentSourceFactory(
        module,
        streamOpenerProvider.get(),
        curriculumParserProvider.get(),
        trainingPlanParserProvider.get(),
        analyticsLoggerProvider.get());
  }

  public static ContentSourceFactoryFactory create(
      ApplicationModule module,
      Provider<StreamOpener> streamOpenerProvider,
      Provider<TrainingPlanCurriculumParser> curriculumParserProvider,
      Provider<TrainingPlanParser> trainingPlanParserProvider,
      Provider<AnalyticsLogger2> analyticsLoggerProvider) {
    return new ContentSourceFactoryFactory(
        module,
        streamOpenerProvider,
        curriculumParserProvider,
        trainingPlanParserProvider,
        analyticsLoggerProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideContentSourceFactory(StreamOpener,
   * TrainingPlanCurriculumParser, TrainingPlanParser, AnalyticsLogger2)}.
   */
  public static ContentSourceFactory proxyProvideContentSourceFactory(
      ApplicationModule instance,
      StreamOpener streamOpener,
      TrainingPlanCurriculumParser curriculumParser,
      TrainingPlanParser trainingPlanParser,
      AnalyticsLogger2 analyticsLogger) {
    // Arguments reach the module in the same order as the proxy parameters.
    ContentSourceFactory contentSourceFactory = instance.provideContentSourceFactory(
        streamOpener, curriculumParser, trainingPlanParser, analyticsLogger);
    // rejects a null result from the module
    Preconditions2.checkNonNullProvidesReturn(contentSourceFactory);
    return contentSourceFactory;
  }
}
