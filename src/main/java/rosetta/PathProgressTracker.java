/*
 * Keeps per-step scores and statuses for one lesson path and derives progress, completion and
 * elapsed time from them. setPlayerListener must supply the path first. setCallback then sizes the
 * step list to the path, fills it from a lesson and marks the steps left empty as NONE. Readers
 * such as getPhrases, getSettings and isPaused cover the whole path when the chunk index is -1,
 * and one section's step range otherwise. playCue sends a step update, reloads course status,
 * applies it to the steps and then saves the path score. pause, reset and playCue share startTime
 * and timeSpent for timing.
 */
package rosetta;

import android.util.Log;

import com.galneno.core.utils.CollectionHelper;
import com.galneno.core.utils.Clock;
import com.galneno.core.utils.PercentageCalculator;
import com.galneno.domain.interactor.CourseStatusInteractor;
import com.galneno.domain.interactor.SaveProgressUseCase;
import com.galneno.domain.interactor.UpdateProgressUseCase;
import com.galneno.pathplayer.presentation.progress.ProgressBreakdown;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Completable;
import rx.Observable;
import rx.Single;

/** Holds, tracks, and updates the score and progress of the current path. */
public final class PathProgressTracker implements PathPlayerController {
  
  static final String TAG = "ie3";
  
  private final int unitNumber;
  /**
   * A value of -1 selects whole-path mode; any other value is used as an index into
   * pathData.sections.
   */
  private final int currentSectionIndex;
  /**
   * Null until setPlayerListener runs; setCallback, playCue and every chunk lookup dereference it.
   */
  private LessonPath pathData;
  /**
   * Empty until setCallback sizes it to pathData.pathSteps. Slot i holds the state of step i of the
   * path.
   */
  private List<PathSegmentInfo> pathSteps = Collections.emptyList();

  private final Clock clock;
  private final PercentageCalculator statsCalculator;
  private final UpdateProgressUseCase stepUpdateInteractor;
  private final CourseStatusInteractor lessonInteractor;
  private final SaveProgressUseCase pathScoreInteractor;
  private final VoiceSettingsLoader connectivityChecker;
  private final LessonDisplayHelper scoreCalculator;
  private final CollectionHelper resourceIndexLookup;
  private final AnalyticsLogger2 logger;

  /**
   * timeSpent accumulates intervals measured from startTime; playCue reads it and then zeroes it.
   */
  private long timeSpent;
  private long startTime;
  /**
   * Sent with both update requests and, when true, makes getVolume divide by the number of steps
   * instead of by challenges.
   */
  private final boolean isReview;
  private final String pathId;

  private boolean paused;

  public PathProgressTracker(
      LessonDisplayHelper scoreCalculator,
      CollectionHelper resourceIndexLookup,
      String pathId,
      int unitNumber,
      CourseStatusInteractor lessonInteractor,
      UpdateProgressUseCase stepUpdateInteractor,
      SaveProgressUseCase pathScoreInteractor,
      VoiceSettingsLoader connectivityChecker,
      Clock clock,
      boolean isReview,
      PercentageCalculator statsCalculator,
      int chunkIndex,
      AnalyticsLogger2 logger
  ) {
    this.scoreCalculator = scoreCalculator;
    this.resourceIndexLookup = resourceIndexLookup;
    this.pathId = pathId;
    this.unitNumber = unitNumber;
    this.lessonInteractor = lessonInteractor;
    this.stepUpdateInteractor = stepUpdateInteractor;
    this.pathScoreInteractor = pathScoreInteractor;
    this.connectivityChecker = connectivityChecker;
    this.clock = clock;
    this.isReview = isReview;
    this.statsCalculator = statsCalculator;
    this.currentSectionIndex = chunkIndex;
    this.logger = logger;
  }

  /**
   * Replaces each null slot with a NONE step with zero scores, so after setCallback or
   * onPathLoaded no slot is null and the summing loops can read every step.
   */
  private void fillEmptySteps() {
    int varSize = pathSteps.size();
    for (int i = 0; i < varSize; i++) {
      if (pathSteps.get(i) == null) {
        pathSteps.set(i, new PathSegmentInfo(i, PathSegmentInfo.Status2.NONE, 0,0,0,0));
      }
    }
  }

  /**
   * Computes path-wide totals and completion at the moment it runs; playCue defers the call so
   * that both reflect the steps just refreshed by onPathLoaded.
   */
  private Completable submitPathScore(long timeSpent, CourseLesson courseLesson) {
    ScoreTotals totals = calculatePathTotals();

    // Completion here is always judged over the whole path, never the chunk, using the lesson's
    // challenge count and threshold.
    final boolean isComplete = seekTo(courseLesson.numberOfChallenges, courseLesson.scoreThreshold, false);
    final SaveProgressUseCase.Request progressUpdate =
        SaveProgressUseCase.Request.existingProgress(
            pathId,
            isComplete,
            unitNumber,
            courseLesson.numberOfChallenges,
            totals.correct,
            totals.incorrect,
            totals.skipped,
            timeSpent,
            courseLesson.courseId,
            courseLesson.version,
            isReview);

    return pathScoreInteractor.execute(progressUpdate);
  }

  private Observable<LessonGroup> fetchLessonChunk(
      LessonTranslationsResponse translationsModel, int scopeId, String accessToken, boolean forceUpdate,
      int placementTestLevel, int placementTestScore, int ttsScore, int ttsTotal, boolean updateIsChunkTest,
      int chunkIndex) {
    final UpdateProgressUseCase.UpdateProgressParameter params = new UpdateProgressUseCase.UpdateProgressParameter(
        accessToken,
        translationsModel.getId(),
        scopeId,
        forceUpdate,
        placementTestLevel, placementTestScore, ttsScore, ttsTotal,
        updateIsChunkTest,
        chunkIndex,
        isReview);
    
    return stepUpdateInteractor
        .execute(params)
        .onErrorResumeNext((Throwable error) -> {
          Log.d(TAG, "Error updating path step score.", error);
          return Completable.complete();
        })
        .andThen(lessonInteractor.execute(
            new CourseStatusInteractor.CourseStatusRequest(accessToken, false, scopeId)).toObservable());
  }

  /**
   * Does the same refresh as setCallback without the sizing, so pathSteps must already be sized;
   * on the initial empty list the set calls would throw.
   */
  private void onPathLoaded(LessonGroup lesson) {
    bindLessonSteps(lesson);
    fillEmptySteps();
  }

  private void bindLessonSteps(LessonGroup lesson) {
    // Elements whose pathStepId is not found in the path are skipped, and their slots keep
    // whatever they held before.
    for (final LessonElement element : lesson.elements) {
      lookupIndex(element.pathStepId, pathData)
          .ifPresent(phraseIndex -> {
            updateStepFromLesson(lesson, element, phraseIndex);
          });
    }
  }

  private List<PathSegmentInfo> getCurrentChunkSteps() {
    final LessonPath pathSections = pathData;
    if (pathSections == null || pathSections.sections == null) {
      logger.logException(new IllegalArgumentException("Path sections list is null"));
      return Collections.emptyList();
    }

    // The section's start and end step ids become positions in pathData.pathSteps; a missing id
    // becomes -1 and leads to the logged empty result below.
    final int chunkStart = lookupIndex(
        pathSections.sections.get(currentSectionIndex).startStepId, pathData).orElse(-1);
    final int chunkEnd = lookupIndex(
        pathSections.sections.get(currentSectionIndex).endStepId, pathData).orElse(-1);

    if (chunkStart != -1 && chunkEnd != -1) {
      // Keeps steps whose index lies in the inclusive range and passes each one, with its position
      // in the filtered sequence, to LessonSelectorFunction. Example: start 4 and end 6 keep steps
      // 4, 5 and 6.
      return (List) Stream.of(pathSteps)
          .filter((PathSegmentInfo pathStep) -> {
            return pathStep.index >= chunkStart && pathStep.index <= chunkEnd;
          })
          .mapIndexed(LessonSelectorFunction.INSTANCE)
          .collect(CollectorUtils.toList());
    } else {
      logger.logException(new IllegalArgumentException("Path chunk start("+chunkStart+") or end("+chunkEnd+") is invalid"));
      return Collections.emptyList();
    }
  }

  private void updateStepFromLesson(
      LessonGroup lesson, LessonElement curPhrase, Integer phraseIndex) {
    final LessonTranslationsResponse pathStep =
        pathData.pathSteps.get(phraseIndex);
    // The status comes from scoreCalculator given the whole lesson and the path's step at this
    // index; the scores and challenge count come from the lesson element.
    final PathSegmentInfo.Status2 status =
        scoreCalculator.resolveLessonType(lesson, pathStep);
    pathSteps.set(
        phraseIndex,
        new PathSegmentInfo(
            phraseIndex,
            status,
            curPhrase.scoreCorrect,
            curPhrase.scoreIncorrect,
            curPhrase.scoreSkipped,
            curPhrase.numberOfChallenges));
  }

  private ScoreTotals calculatePathTotals() {
    int correct = 0;
    int incorrect = 0;
    int skipped = 0;
    // Sums over every slot, so it must run after fillEmptySteps has replaced the nulls; in chunk
    // mode it still covers the whole path.
    for (PathSegmentInfo step : pathSteps) {
      correct += step.scoreCorrect;
      incorrect += step.scoreIncorrect;
      skipped += step.scoreSkipped;
    }
    return new ScoreTotals(correct, incorrect, skipped);
  }

  /**
   * Asks resourceIndexLookup for the position in path.pathSteps picked out by a
   * LessonTranslationMapper built from stepId; an empty result means no match.
   */
  private Optional3<Integer> lookupIndex(String stepId, LessonPath path) {
    return resourceIndexLookup.filterToObservable(path.pathSteps, new LessonTranslationMapper(stepId));
  }

  private ScoreTotals calculateChunkTotals() {
    final int chunkStart = lookupIndex(
        pathData.sections.get(currentSectionIndex).startStepId, pathData).orElse(-1);
    final int chunkEnd = lookupIndex(
        pathData.sections.get(currentSectionIndex).endStepId, pathData).orElse(-1);

    if (chunkStart != -1 && chunkEnd != -1) {

      int correct = 0;
      int incorrect = 0;
      int skipped = 0;
      // Inclusive range indexed straight into pathSteps, and pathData must already be set.
      // Example: start 2 and end 4 sum steps 2, 3 and 4.
      for(int i = chunkStart; i <= chunkEnd; i++) {
        correct += pathSteps.get(i).scoreCorrect;
        incorrect += pathSteps.get(i).scoreIncorrect;
        skipped += pathSteps.get(i).scoreSkipped;
      }
      return new ScoreTotals(correct, incorrect, skipped);
    } else {
      logger.logException(new IllegalArgumentException("Path chunk start("+chunkStart+") or end("+chunkEnd+") is invalid"));
    }

    return ScoreTotals.EMPTY;
  }

  private boolean isPathComplete() {
    // A path counts as complete when no step is still NONE, so an empty step list counts as
    // complete.
    return Stream
        .of(pathSteps)
        .noneMatch((PathSegmentInfo step) -> {
          return step.status == PathSegmentInfo.Status2.NONE;
        });
  }

  private boolean isChunkComplete() {
    return Stream.of(getCurrentChunkSteps()).noneMatch(FilterPredicate.INSTANCE);
  }

  /**
   * A chunk's steps are numbered from 0 within the chunk.
   */
  static boolean matchesSegment(PathSegmentInfo step) {
    return step.status == PathSegmentInfo.Status2.NONE;
  }

  static PathSegmentInfo renumbered(int index, PathSegmentInfo step) {
    // Copies every field except the index, which is replaced by the given one.
    return new PathSegmentInfo(index, step.status, step.scoreCorrect, step.scoreIncorrect, step.scoreSkipped, step.challengeCount);
  }

  private Single<Boolean> isNetworkAvailable() {
    // The Single emits the loaded settings' speech-recognition-enabled flag; playCue names it
    // isOnline and passes it on.
    return connectivityChecker.load().map(SpeechRecognitionSettings::getSpeechRecognitionEnabled);
  }

  /** Simple access to the stats of the player. */
  public final class ProgressStats {
    public final int correct;
    public final int incorrect;
    public final int skipped;
    public final int remaining;
    public final int total;
    public final int correctPercent;
    public final int incorrectPercent;
    public final int skippedPercent;
    public final int remainingPercent;

    public ProgressStats(
        int correct,
        int correctPercent,
        int incorrect,
        int incorrectPercent,
        int skipped,
        int skippedPercent,
        int remaining,
        int remainingPercent,
        int total) {
      this.correct = correct;
      this.correctPercent = correctPercent;
      this.incorrect = incorrect;
      this.incorrectPercent = incorrectPercent;
      this.skipped = skipped;
      this.skippedPercent = skippedPercent;
      this.remaining = remaining;
      this.remainingPercent = remainingPercent;
      this.total = total;
    }
  }

  /** Basic score information. */
  public static final class ScoreTotals {
    public static final ScoreTotals EMPTY = new ScoreTotals(0, 0, 0);

    final int correct;
    final int incorrect;
    final int skipped;

    public ScoreTotals(int correct, int incorrect, int skipped) {
      this.correct = correct;
      this.incorrect = incorrect;
      this.skipped = skipped;
    }
  }

  @Override
  public void setPlayerListener(final LessonPath path) {
    // Only stores the path; pathSteps is not resized until setCallback finds it empty.
    pathData = path;
  }

  @Override
  public List<PathSegmentInfo> getPhrases()
  {
    // Chunk mode returns a freshly filtered list; whole-path mode returns a read-only view of
    // pathSteps that reflects later changes.
    if(currentSectionIndex != -1) {
      return getCurrentChunkSteps();
    } else {
      return Collections.unmodifiableList(pathSteps);
    }  
  }

  @Override public Completable playCue(
     final CourseLesson courseLesson, final ProgressBreakdown progress, final LessonTranslationsResponse translationsModel,
     final boolean updateIsChunkTest, final boolean continuePlaying) {
    // The result of this range check is sent as the request's forceUpdate flag.
    final boolean isPlacementTest = scoreCalculator.isInRange(progress.completed, progress.total);
    // The four counts go out as the step's correct, incorrect and skipped answers and its challenges: the
    // breakdown's completed, in-progress, remaining and total counts, in that order.
    final int placementTestLevel = progress.completed;
    final int placementTestScore = progress.inProgress;
    final int ttsScore = progress.remaining;
    // Chunk tests report the challenge count; otherwise 0 is sent.
    final int ttsTotal = updateIsChunkTest ? progress.total : 0;

    // Starting fresh first closes the current timing interval with reset; continuing only clears
    // paused and adds no time.
    if (!continuePlaying) {
      reset();
    } else {
      paused = false;
    }
    // Elapsed time is taken and zeroed before the async chain starts, so it is reported only once
    // even if the chain runs later or fails. Example: timeSpent 500, startTime 1000 and now 4000
    // make reset produce 3500, so elapsed is 3500 and timeSpent is 0.
    final long elapsed = timeSpent;
    timeSpent = 0;

    // Mapping into fetchLessonChunk: unitNumber fills both scopeId and chunkIndex, the path id
    // fills accessToken, isPlacementTest fills forceUpdate and the emitted flag fills
    // updateIsChunkTest.
    return isNetworkAvailable()
        .flatMapObservable(
            isOnline ->
                fetchLessonChunk(
                    translationsModel, unitNumber, pathData.getId(), isPlacementTest,
                    placementTestLevel, placementTestScore, ttsScore, ttsTotal,
                    isOnline, unitNumber))
        .doOnNext(this::onPathLoaded)
        .toCompletable()
        .concatWith(Completable.defer(() -> submitPathScore(elapsed, courseLesson)))
        .onErrorResumeNext(
            (Throwable error) -> {
              Log.d(TAG, "Error updating path score.", error);
              return Completable.complete();
            });
  }

  @Override public float getSpeed() {
    int total = 0;
    int correct = 0;

	// Correct answers divided by challenges over the current phrases. Example: 6 correct of 8
	// challenges gives 0.75; no challenges gives 0.
	for (PathSegmentInfo step : getPhrases()) {
		total += step.challengeCount;
		correct += step.scoreCorrect;
	}
    
    return total > 0 ? (float)correct / total : 0f;
  }

  @Override public boolean isRecording() {
	// True when no current phrase still has status NONE; an empty list gives true.
	return !Stream
        .of(getPhrases())
        .anyMatch((PathSegmentInfo step) -> step.status == PathSegmentInfo.Status2.NONE);
  }

  @Override public void stopRecording() {
    // A paused tracker is only unpaused; otherwise pause() restarts the timing interval at the
    // current time.
    if (paused) {
      paused = false;
    } else {
      pause();
    }
  }

  @Override public PathSegmentInfo getCue(final int index)
  {
    // In chunk mode the index is a position within the chunk list, not within the whole path.
    final List<PathSegmentInfo> list = currentSectionIndex != -1 ? getCurrentChunkSteps() : pathSteps;
    return list.get(index);
  }

  @Override public boolean isPaused()
  {
    // Returns chunk completion in chunk mode and whole-path completion otherwise.
    if(currentSectionIndex != -1) {
      return isChunkComplete();
    } else {
      return isPathComplete();
    }
  }

  @Override public void setCallback(LessonGroup lesson) {
    // Sizing happens only on the first call, while the list is still empty; later calls refresh
    // slots in place and keep earlier results for steps the new lesson does not mention.
    if (pathSteps.isEmpty()) {
      final int varSize = pathData.pathSteps.size();
      pathSteps = new ArrayList<>(varSize);
      for (int i = 0; i < varSize; i++) {
        pathSteps.add(null);
      }
    }

    bindLessonSteps(lesson);
    fillEmptySteps();
  }

  @Override public float getVolume() {
    int total = 0;
    int correctAndIncorrect = 0;

    for (PathSegmentInfo step : getPhrases()) {
      total += step.challengeCount;
      // Counts answered challenges, correct plus incorrect, with skipped left out. Example: 4
      // correct and 2 incorrect of 10 challenges give 0.6; in review mode with 3 steps the same
      // counts give 2.0.
      correctAndIncorrect += step.scoreCorrect;
      correctAndIncorrect += step.scoreIncorrect;
    }
    
    if (isReview) total = getPhrases().size();

    return total > 0 ? (float)correctAndIncorrect/total : 0f;
  }

  @Override public void pause() {
    // Marks the start of a timing interval that a later reset or release closes.
    startTime = clock.now();
  }

  @Override public ProgressStats getSettings() {
    int correct = 0;
    int incorrect = 0;
    int skipped = 0;
    int total = 0;
    
    for (PathSegmentInfo step : getPhrases()) {
      correct += step.scoreCorrect;
      incorrect += step.scoreIncorrect;
      skipped += step.scoreSkipped;
      total += step.challengeCount;
	}

    // Whatever is not correct, incorrect or skipped counts as remaining. Example: total 10 with 5
    // correct, 2 incorrect and 1 skipped leaves 2.
    int remaining = total - correct - skipped - incorrect;
    return new ProgressStats(
        correct, statsCalculator.percentage(correct, total),
        incorrect, statsCalculator.percentage(incorrect, total),
        skipped, statsCalculator.percentage(skipped, total),
        remaining, statsCalculator.percentage(remaining, total),
        total);
  }

  @Override public void reset() {
    final long now = clock.now();
    // Adds the time since the last pause() call; startTime itself is not moved here.
    timeSpent += now - startTime;
  }

  @Override public boolean seekTo(int completed, double afterScore, boolean useChunkProgress) {
    final ScoreTotals totals = useChunkProgress ? calculateChunkTotals() : calculatePathTotals();
    // Ratio of correct answers to the given count, set to 0 when that count is 0. Example: 8
    // correct against 10 gives 0.8, which passes a threshold of 0.75 and then also needs the path
    // or chunk to be complete.
    final double successRatio = completed == 0 ? 0 : totals.correct / (double) completed;

    final boolean isComplete =
        successRatio >= afterScore ? useChunkProgress ? isChunkComplete() : isPathComplete() : false;

    return successRatio >= afterScore && isComplete;
  }

  @Override public void release()
  {
    // Closes the timing interval and then sets paused, so the next stopRecording clears the flag
    // instead of calling pause().
    reset();
    paused = true;
  }
}
