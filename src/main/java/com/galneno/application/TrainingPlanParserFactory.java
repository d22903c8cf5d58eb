/*
 * Supplies a TrainingPlanParser: get() resolves ParserUtils from its provider and calls
 * provideTrainingPlanParser, which takes the result of ApplicationModule.provideTrainingPlanParser
 * and passes it through Preconditions2.checkNonNullProvidesReturn.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.ParserUtils;
import rosetta.TrainingPlanParser;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class TrainingPlanParserFactory implements Factory<TrainingPlanParser> {
  private final ApplicationModule module;
  private final Provider<ParserUtils> parserUtilsProvider;

  public TrainingPlanParserFactory(ApplicationModule module, Provider<ParserUtils> parserUtilsProvider) {
    this.module = module;
    this.parserUtilsProvider = parserUtilsProvider;
  }

  public static TrainingPlanParserFactory create(ApplicationModule module, Provider<ParserUtils> parserUtilsProvider) {
    return new TrainingPlanParserFactory(module, parserUtilsProvider);
  }

  /**
   * Static path for callers with ParserUtils in hand; a null module throws a NullPointerException
   * before the check.
   */
  public static TrainingPlanParser provideTrainingPlanParser(ApplicationModule module, ParserUtils parserUtils) {
    TrainingPlanParser provided = module.provideTrainingPlanParser(parserUtils);
    Preconditions2.checkNonNullProvidesReturn(provided);
    return provided;
  }

  @Override
  public TrainingPlanParser get() {
    // The parser is built again on every call; this factory caches nothing.
    return provideTrainingPlanParser(module, parserUtilsProvider.get());
  }
}
