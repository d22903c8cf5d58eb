/*
 * Builds a TrainingPlanCurriculumParser by passing ParserUtils from its provider to
 * ApplicationModule.provideTrainingPlanCurriculumParser. get() resolves ParserUtils on each call
 * and delegates to the static provideTrainingPlanCurriculumParser.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.ParserUtils;
import rosetta.Preconditions2;
import rosetta.TrainingPlanCurriculumParser;

public final class TrainingPlanCurriculumParserFactory implements Factory<TrainingPlanCurriculumParser> {
  /**
   * Typed ApplicationModule despite the name serviceModule; set once and reused.
   */
  private final ApplicationModule serviceModule;

  private final Provider<ParserUtils> parserUtilsProvider;

  public TrainingPlanCurriculumParserFactory(ApplicationModule serviceModule, Provider<ParserUtils> parserUtilsProvider) {
    this.serviceModule = serviceModule;
    this.parserUtilsProvider = parserUtilsProvider;
  }

  @Override
  public TrainingPlanCurriculumParser get() {
    // ParserUtils is looked up per call, not at construction.
    return provideTrainingPlanCurriculumParser(serviceModule, parserUtilsProvider.get());
  }

  public static TrainingPlanCurriculumParserFactory create(
      ApplicationModule serviceModule, Provider<ParserUtils> parserUtilsProvider) {
    return new TrainingPlanCurriculumParserFactory(serviceModule, parserUtilsProvider);
  }

  public static TrainingPlanCurriculumParser provideTrainingPlanCurriculumParser(
      ApplicationModule instance, ParserUtils parserUtils) {
    // Parsing behavior comes entirely from the module's result; this method only forwards
    // ParserUtils and returns the parser.
    TrainingPlanCurriculumParser parser = instance.provideTrainingPlanCurriculumParser(parserUtils);
    Preconditions2.checkNonNullProvidesReturn(parser);
    return parser;
  }
}
