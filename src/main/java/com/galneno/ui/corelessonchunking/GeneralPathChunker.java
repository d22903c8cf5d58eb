/*
 * Turns a general-type lesson path into LessonPathViewModel chunks: one per section of the course
 * path, or three fixed chunks when the course path or its sections are absent or empty. chunkPath
 * first rejects other path types, then for each chunk index calls buildPathChunk, which combines
 * unit, bounds, lesson and exercise data with that chunk's score from PathChunkScorer. After
 * building a chunk, chunkPath sets its speech-steps flag from whether the previous chunk counts as
 * completed in CourseUnitSource. Chunks must therefore be built in index order, since each flag
 * reads the chunk appended just before it.
 */
package com.galneno.ui.corelessonchunking;

import com.galneno.course.domain.model.Lesson;
import com.galneno.course.domain.model.LessonCategory;
import com.galneno.course.domain.model.Unit;
import com.galneno.ui.units.UnitBounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rosetta.CourseUnitSource;
import rosetta.LessonElement;
import rosetta.LessonPathViewModel;
import kotlin.collections.CollectionsKt;
import rosetta.PathChunkScorer;
import com.galneno.domain.interactor.CourseConstants;
import rosetta.Preconditions5;

public final class GeneralPathChunker implements LessonChunker {

	/**
	 * Used three ways: as the divisor in calculateChunkCount, as the number of fallback chunks,
	 * and as a value passed into every view model.
	 */
	private static final int MAX_LESSON_POSITIONS_PER_PATH = 3;

	/**
	 * Gives each chunk its challenge counts and threshold, looked up by chunk index.
	 */
	private final PathChunkScorer chunkScoreMapper;
	/**
	 * Only consulted to ask whether the preceding chunk is completed.
	 */
	private final CourseUnitSource pathScores;

	public GeneralPathChunker(
			final PathChunkScorer generalPathChunkScoreMapper,
			final CourseUnitSource pathScoresUtils) {
		Preconditions5.checkParameterIsNotNull(generalPathChunkScoreMapper, "generalPathChunkScoreMapper");
		Preconditions5.checkParameterIsNotNull(pathScoresUtils, "pathScoresUtils");
		this.chunkScoreMapper = generalPathChunkScoreMapper;
		this.pathScores = pathScoresUtils;
	}

	/**
	 * Returns the chunks in index order; with a usable course path the list has one entry per
	 * section, otherwise exactly MAX_LESSON_POSITIONS_PER_PATH entries.
	 */
	@Override
	public List<LessonPathViewModel> chunkPath(
			final String pathType,
			final Unit unit,
			final UnitBounds unitDetailsViewModel,
			final Lesson unitLesson,
			final PathInfo path,
			final Map<String, LessonElement> pathStepScores,
			final boolean isLocked,
			final boolean isLanguageLocked,
			final boolean isBookmarked,
			final boolean isSpeechLesson) {
		Preconditions5.checkParameterIsNotNull(pathType, "pathType");
		Preconditions5.checkParameterIsNotNull(unit, "unit");
		Preconditions5.checkParameterIsNotNull(unitDetailsViewModel, "unitDetailsViewModel");
		Preconditions5.checkParameterIsNotNull(unitLesson, "unitLesson");
		Preconditions5.checkParameterIsNotNull(path, "path");
		Preconditions5.checkParameterIsNotNull(pathStepScores, "pathStepScores");

		// The lowercased type must equal CourseConstants.GENERAL_PATH exactly, so that value has to be
		// lowercase for any path to pass.
		if (!pathType
				.toLowerCase(Locale.US)
				.equals(CourseConstants.GENERAL_PATH)) {
			// NotGeneralPathException is checked, yet chunkPath declares no throws clause;
			// sneakyThrow lets it escape unchanged, with a message built from the exercise's id
			// and type.
			throw sneakyThrow(new NotGeneralPathException(path.getUnitLessonPath()));
		}

		final List<LessonPathViewModel> lessonPathLists = new ArrayList<>();
		// A null course path or null sections skips this loop, leaving the list empty so the
		// fallback below runs.
		if (path.getCoursePath() != null && path.getCoursePath().sections != null) {
			// Indices run from 0 to sections size minus one; each pass appends exactly one chunk,
			// so index i-1 in the result list is always the previous chunk.
			for (final int i : CollectionsKt.getIndices(path.getCoursePath().sections)) {
				LessonPathViewModel pathChunkViewModel = buildPathChunk(
						unit,
						unitDetailsViewModel,
						unitLesson,
						path,
						pathStepScores,
						isLocked,
						isLanguageLocked,
						isBookmarked,
						isSpeechLesson,
						i);

				// Example with three sections where chunk 0 is completed and chunk 1 is not: chunk
				// 0 gets false (first), chunk 1 false (chunk 0 completed), chunk 2 true; when
				// isLocked is set every chunk gets false.
				boolean isSkippingAhead = i != 0 &&
						!pathScores.isCompleted(lessonPathLists.get(i - 1)) &&
						!isLocked;

				// The returned value replaces the chunk, and that flagged chunk is what the next
				// iteration inspects.
				pathChunkViewModel = pathChunkViewModel.withSpeechStepsFlag(isSkippingAhead);
				lessonPathLists.add(pathChunkViewModel);
			}
		}

		// fall back to a fixed set of chunks when the course path has none
		if (lessonPathLists.isEmpty()) {
			for (int i = 0; i < MAX_LESSON_POSITIONS_PER_PATH; i++) {
				LessonPathViewModel pathChunkViewModel = buildPathChunk(
						unit,
						unitDetailsViewModel,
						unitLesson,
						path,
						pathStepScores,
						isLocked,
						isLanguageLocked,
						isBookmarked,
						isSpeechLesson,
						i);
				// Here the flag ignores completion and locking: chunk 0 gets false and chunks 1
				// and 2 get true.
				pathChunkViewModel = pathChunkViewModel.withSpeechStepsFlag(i != 0);
				lessonPathLists.add(pathChunkViewModel);
			}
		}

		return lessonPathLists;
	}

	/**
	 * Builds the view model for chunk index i; if the course path is null, or the scorer returns
	 * null, the chunk carries the empty score instead.
	 */
	private LessonPathViewModel buildPathChunk(
			final Unit unit,
			final UnitBounds unitDetailsViewModel,
			final Lesson unitLesson,
			final PathInfo path,
			final Map<String, LessonElement> pathStepScores,
			final boolean isLocked,
			final boolean isLanguageLocked,
			final boolean isBookmarked,
			final boolean isSpeechLesson,
			final int i) {
		// Depends only on the fixed GENERAL category, so every chunk of every path gets the same
		// total.
		final int totalSteps = calculateChunkCount(
				LessonCategory.GENERAL);
		final PathChunkScorer.PathChunkScore score = path.getCoursePath() == null ?
				null :
				chunkScoreMapper.scoreChunk(path.getCoursePath(), i, pathStepScores);

		final PathChunkScorer.PathChunkScore finalChunkScoreViewModel = score == null ?
				PathChunkScorer.PathChunkScore.Companion.getEmpty() : score;

		// Arguments are positional, so their order must match the LessonPathViewModel constructor;
		// the chunk index goes last.
		return new LessonPathViewModel(
				totalSteps,
				path.getUnitLessonPath().id,
				unit.id,
				unitDetailsViewModel.getEnd(),
				unit.code,
				path.getUnitLessonPath().attempts,
				path.getUnitLessonPath().errors,
				path.getUnitLessonPath().type,
				unitLesson.index,
				finalChunkScoreViewModel.getCorrectChallengesCount(),
				finalChunkScoreViewModel.getIncorrectChallengesCount(),
				finalChunkScoreViewModel.getSkippedChallengesCount(),
				finalChunkScoreViewModel.getChallengesCount(),
				finalChunkScoreViewModel.getScoreThreshold(),
				unitDetailsViewModel.getLength(),
				isLocked,
				isLanguageLocked,
				MAX_LESSON_POSITIONS_PER_PATH,
				unit.number,
				isBookmarked,
				isSpeechLesson, i);
	}

	private int calculateChunkCount(final LessonCategory lessonCategory) {
		// The float division keeps the remainder for the ceiling: a category value of 7 gives
		// ceil(7 / 3f) = 3, and a value of 6 gives exactly 2.
		return (int) Math.ceil((float) lessonCategory.getValue() / MAX_LESSON_POSITIONS_PER_PATH);
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable throwable) throws T {
		// Generics are erased here, so the cast to T does no runtime check and the original
		// checked exception is thrown; the declared RuntimeException return type lets callers
		// write "throw sneakyThrow(...)" so the compiler sees the branch end.
		throw (T) throwable;
	}

}
