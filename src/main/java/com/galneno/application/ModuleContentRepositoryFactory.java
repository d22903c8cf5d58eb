/*
 * Builds a ContentRepository3 for the dependency graph from a database helper, a CursorHelper, and
 * eight typed writers and queries over training plan groups, progress results, cue groups, Integer
 * values and audio progress. The constructor only stores the module and its ten Providers. get()
 * resolves every provider and passes the values to the static provideInstance, which makes the
 * single module call and runs the result through Preconditions2.checkNonNullProvidesReturn. The
 * constructor, create, provideInstance and the module call all share one parameter order, with
 * writers and queries interleaved rather than grouped by kind.
 */
package com.galneno.application;

import java.util.List;

import javax.inject.Provider;

import rosetta.AudioCompanionProgress;
import rosetta.AudioLessonProgress;
import rosetta.ContentRepository3;
import rosetta.CueGroup;
import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.ContentWriter;
import rosetta.Preconditions2;
import rosetta.ProgressResult;
import rosetta.AppDatabaseHelper;
import rosetta.TrainingPlanGroup;
import rosetta.Factory;

/**
 * Yields a ContentRepository3 via ApplicationModule.provideLessonCoordinator from ten
 * dependencies: a AppDatabaseHelper, a CursorHelper, four ContentWriter instances and four
 * CursorQuery instances.
 */
public final class ModuleContentRepositoryFactory implements Factory<ContentRepository3> {
  private final ApplicationModule module;

  /**
   * Supplies the AppDatabaseHelper, the first argument after the module.
   */
  private final Provider<AppDatabaseHelper> databaseHelperProvider;

  /**
   * Supplies the CursorHelper, which is passed second.
   */
  private final Provider<CursorHelper> schedulersProvider;

  /**
   * The inserters and queries differ only in their type arguments, for example
   * ContentWriter<TrainingPlanGroup> versus ContentWriter<CueGroup>. Java generics are invariant, so passing
   * one provider where another's type is expected fails to compile, which guards the parameter
   * order in this class.
   */
  private final Provider<ContentWriter<TrainingPlanGroup>> trainingPlanGroupInserterProvider;

  /**
   * Supplies a CursorQuery<ProgressResult>; in every parameter list it sits between the training
   * plan group writer and the cue group writer.
   */
  private final Provider<CursorQuery<ProgressResult>> progressResultQueryProvider;

  private final Provider<ContentWriter<CueGroup>> cueGroupInserterProvider;

  /**
   * Supplies a CursorQuery<Integer>, the only query here whose result is a boxed Integer.
   */
  private final Provider<CursorQuery<Integer>> findNewPageQueryProvider;

  /**
   * CursorQuery<CueGroup> shares its type argument with the cue group writer. CursorQuery and
   * ContentWriter are different types, though, so these two cannot be swapped either.
   */
  private final Provider<CursorQuery<CueGroup>> recommendedReviewQueryProvider;

  /**
   * This query's result is a List of AudioLessonProgress, while the writer that follows handles a
   * single AudioLessonProgress.
   */
  private final Provider<CursorQuery<List<AudioLessonProgress>>> areStudiedAudioLessonsQueryProvider;

  private final Provider<ContentWriter<AudioLessonProgress>> audioLessonProgressInserterProvider;

  /**
   * Supplies the last of the ten dependencies, the writer for AudioCompanionProgress.
   */
  private final Provider<ContentWriter<AudioCompanionProgress>> audioCompanionProgressInserterProvider;

  public ModuleContentRepositoryFactory(
      ApplicationModule module,
      Provider<AppDatabaseHelper> databaseHelperProvider,
      Provider<CursorHelper> schedulersProvider,
      Provider<ContentWriter<TrainingPlanGroup>> trainingPlanGroupInserterProvider,
      Provider<CursorQuery<ProgressResult>> progressResultQueryProvider,
      Provider<ContentWriter<CueGroup>> cueGroupInserterProvider,
      Provider<CursorQuery<Integer>> findNewPageQueryProvider,
      Provider<CursorQuery<CueGroup>> recommendedReviewQueryProvider,
      Provider<CursorQuery<List<AudioLessonProgress>>> areStudiedAudioLessonsQueryProvider,
      Provider<ContentWriter<AudioLessonProgress>> audioLessonProgressInserterProvider,
      Provider<ContentWriter<AudioCompanionProgress>> audioCompanionProgressInserterProvider) {
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
    this.schedulersProvider = schedulersProvider;
    this.trainingPlanGroupInserterProvider = trainingPlanGroupInserterProvider;
    this.progressResultQueryProvider = progressResultQueryProvider;
    this.cueGroupInserterProvider = cueGroupInserterProvider;
    this.findNewPageQueryProvider = findNewPageQueryProvider;
    this.recommendedReviewQueryProvider = recommendedReviewQueryProvider;
    this.areStudiedAudioLessonsQueryProvider = areStudiedAudioLessonsQueryProvider;
    this.audioLessonProgressInserterProvider = audioLessonProgressInserterProvider;
    this.audioCompanionProgressInserterProvider = audioCompanionProgressInserterProvider;
  }

  public static ModuleContentRepositoryFactory create(
      ApplicationModule module,
      Provider<AppDatabaseHelper> databaseHelperProvider,
      Provider<CursorHelper> schedulersProvider,
      Provider<ContentWriter<TrainingPlanGroup>> trainingPlanGroupInserterProvider,
      Provider<CursorQuery<ProgressResult>> progressResultQueryProvider,
      Provider<ContentWriter<CueGroup>> cueGroupInserterProvider,
      Provider<CursorQuery<Integer>> findNewPageQueryProvider,
      Provider<CursorQuery<CueGroup>> recommendedReviewQueryProvider,
      Provider<CursorQuery<List<AudioLessonProgress>>> areStudiedAudioLessonsQueryProvider,
      Provider<ContentWriter<AudioLessonProgress>> audioLessonProgressInserterProvider,
      Provider<ContentWriter<AudioCompanionProgress>> audioCompanionProgressInserterProvider) {
    // create only forwards its arguments to the constructor in the same order; it adds no checks.
    return new ModuleContentRepositoryFactory(
        module,
        databaseHelperProvider,
        schedulersProvider,
        trainingPlanGroupInserterProvider,
        progressResultQueryProvider,
        cueGroupInserterProvider,
        findNewPageQueryProvider,
        recommendedReviewQueryProvider,
        areStudiedAudioLessonsQueryProvider,
        audioLessonProgressInserterProvider,
        audioCompanionProgressInserterProvider);
  }

  public static ContentRepository3 provideInstance(
      ApplicationModule module,
      AppDatabaseHelper databaseHelper,
      CursorHelper schedulers,
      ContentWriter<TrainingPlanGroup> trainingPlanGroupInserter,
      CursorQuery<ProgressResult> progressResultQuery,
      ContentWriter<CueGroup> cueGroupInserter,
      CursorQuery<Integer> findNewPageQuery,
      CursorQuery<CueGroup> recommendedReviewQuery,
      CursorQuery<List<AudioLessonProgress>> areStudiedAudioLessonsQuery,
      ContentWriter<AudioLessonProgress> audioLessonProgressInserter,
      ContentWriter<AudioCompanionProgress> audioCompanionProgressInserter) {
    // This is the one place the ten dependencies meet, and the module method's parameters must
    // match this order. Any change to that signature has to be mirrored in provideInstance, get(),
    // the constructor and create.
    ContentRepository3 contentRepository =
        module.provideLessonCoordinator(
            databaseHelper,
            schedulers,
            trainingPlanGroupInserter,
            progressResultQuery,
            cueGroupInserter,
            findNewPageQuery,
            recommendedReviewQuery,
            areStudiedAudioLessonsQuery,
            audioLessonProgressInserter,
            audioCompanionProgressInserter);
    Preconditions2.checkNonNullProvidesReturn(contentRepository);
    return contentRepository;
  }

  @Override
  public ContentRepository3 get() {
    // All ten providers are queried on each get(), left to right as Java evaluates arguments. If
    // any provider throws, the ones after it are not queried and provideLessonCoordinator is not
    // reached.
    return provideInstance(
        module,
        databaseHelperProvider.get(),
        schedulersProvider.get(),
        trainingPlanGroupInserterProvider.get(),
        progressResultQueryProvider.get(),
        cueGroupInserterProvider.get(),
        findNewPageQueryProvider.get(),
        recommendedReviewQueryProvider.get(),
        areStudiedAudioLessonsQueryProvider.get(),
        audioLessonProgressInserterProvider.get(),
        audioCompanionProgressInserterProvider.get());
  }
}
