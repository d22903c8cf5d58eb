/*
 * Scores a course path one chunk at a time, where each chunk is a section naming a start step and
 * an end step. scoreChunk finds both steps' indices in pathSteps and sums the correct, incorrect
 * and skipped counts and the challenge counts over that inclusive range, then tags the result with
 * the section weight. scoreChunks applies scoreChunk to every section of the entry's course and
 * keeps the chunks that have challenges. scoreAll scores a fixed set of indices, and isCompleted
 * defers to the CourseUnitSource.
 */
package rosetta;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PathChunkScoreCalculator implements PathChunkScorer {
    private final CourseUnitSource pathScoresUtils;

    public PathChunkScoreCalculator(final CourseUnitSource pathScoresUtils) {
        Preconditions5.checkNotNullParameter(pathScoresUtils, "pathScoresUtils");
        this.pathScoresUtils = pathScoresUtils;
    }

    @Override
    public List<PathChunkScorer.PathChunkScore> scoreChunks(final Map.Entry<String, GetPathComponentsForChunking.PathComponentsForChunking> entry) {
        Preconditions5.checkNotNullParameter(entry, "component");
        // The sections are only walked to count them; each pass scores the section at the current
        // index through scoreChunk, which looks it up again by index.
        final Iterable sections = entry.getValue().getCourse().sections;
        Preconditions5.checkNotNullExpressionValue(sections, "component.value.coursePath.sections");

        // The initial capacity is the section count when sections is a Collection, and 10
        // otherwise.
        final ArrayList chunkScores = new ArrayList<PathChunkScorer.PathChunkScore>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sections, 10));
        int index = 0;
        for (final Object section : sections) {
            final int nextIndex = index + 1;
            // Guards the index against int overflow; throwIndexOverflow throws, so the throw null
            // after it is never reached.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            chunkScores.add(this.scoreChunk(entry.getValue().getCourse(),
                    index,
                    entry.getValue().getStepScores()));
            index = nextIndex;
        }
        // Keeps only the chunks whose hasChallenges is true, in section order, so the result can
        // be shorter than the section count or even empty.
        final ArrayList<PathChunkScorer.PathChunkScore> chunkArrayList = new ArrayList<PathChunkScorer.PathChunkScore>();
        for (final Object next : chunkScores) {
            if (((PathChunkScorer.PathChunkScore) next).hasChallenges()) {
                chunkArrayList.add((PathChunkScorer.PathChunkScore) next);
            }
        }
        return chunkArrayList;
    }

    @Override
    public boolean isCompleted(final PathChunkScorer.PathChunkScore chunk) {
        Preconditions5.checkNotNullParameter(chunk, "pathChunkScore");
        // Completion is decided by CourseUnitSource.isChunkCompleted from the four counts alone;
        // the chunk weight is not passed.
        return this.pathScoresUtils.isChunkCompleted(chunk.getCorrectChallengesCount(),
                chunk.getIncorrectChallengesCount(),
                chunk.getSkippedChallengesCount(),
                chunk.getChallengesCount());
    }

    @Override
    public List<PathChunkScorer.PathChunkScore> scoreAll(final LessonPath coursePath, final Map<String, LessonElement> stepScores) {
        Preconditions5.checkNotNullParameter(coursePath, "coursePath");
        Preconditions5.checkNotNullParameter(stepScores, "pathStepScores");
        final List<PathChunkScorer.PathChunkScore> pathChunkScores = new ArrayList<PathChunkScorer.PathChunkScore>();
        int n = 0;
        // Scores indices 0, 1 and 2: the loop scores n and stops once n + 1 exceeds 2, so exactly
        // three chunks are returned and the path needs at least three sections.
        while (true) {
            final int n2 = n + 1;
            pathChunkScores.add(this.scoreChunk(coursePath, n, stepScores));
            if (n2 > 2) {
                break;
            }
            n = n2;
        }
        return pathChunkScores;
    }

    @Override
    public PathChunkScorer.PathChunkScore scoreChunk(final LessonPath coursePath, final int n, final Map<String, LessonElement> stepScores) {
        Preconditions5.checkNotNullParameter(coursePath, "coursePath");
        Preconditions5.checkNotNullParameter(stepScores, "pathStepScores");
        // n must be a valid index into coursePath.sections.
        final PathRange pathRange = coursePath.sections.get(n);
        final List<LessonTranslationsResponse> pathSteps = coursePath.pathSteps;
        Preconditions5.checkNotNullExpressionValue(pathSteps, "coursePath.pathSteps");
        // Index of the first step of the range, or -1 when it is missing
        int startIndex = -1;
        int i = 0;
        for (final LessonTranslationsResponse lessonTranslationsResponse : pathSteps) {
            // Takes the first step whose id equals startStepId; later steps with the same id are
            // ignored.
            if (Preconditions5.areEqual(lessonTranslationsResponse.getId(), pathRange.startStepId)) {
                startIndex = i;
                break;
            }
            i++;
        }
        final List<LessonTranslationsResponse> pathSteps2 = coursePath.pathSteps;
        Preconditions5.checkNotNullExpressionValue(pathSteps2, "coursePath.pathSteps");
        // Index of the last step of the range, or -1 when it is missing
        int endIndex = -1;
        int n2 = 0;
        for (final LessonTranslationsResponse lessonTranslationsResponse2 : pathSteps2) {
            if (Preconditions5.areEqual(lessonTranslationsResponse2.getId(), pathRange.endStepId)) {
                endIndex = n2;
                break;
            }
            ++n2;
        }
        // The section weight is copied unchanged into the result.
        final double c = coursePath.sections.get(n).weight;
        int correct = 0;
        int incorrect = 0;
        int skipped = 0;
        int challenges = 0;
        // The range includes both ends. For example, a start at index 2 and an end at index 4 sums
        // steps 2, 3 and 4, while a start after the end sums nothing and leaves every count at
        // zero.
        if (startIndex <= endIndex) {
            int stepIndex = startIndex;
            while (true) {
                final LessonTranslationsResponse lessonTranslationsResponse3 = coursePath.pathSteps.get(stepIndex);
                LessonElement stepScore = stepScores.get(lessonTranslationsResponse3.getId());
                // A step with no entry in stepScores counts as LessonElement.EMPTY and adds no
                // correct, incorrect or skipped points.
                if (stepScore == null) {
                    stepScore = LessonElement.EMPTY;
                }
                if (!Preconditions5.areEqual(stepScore, LessonElement.EMPTY)) {
                    correct += stepScore.scoreCorrect;
                    incorrect += stepScore.scoreIncorrect;
                    skipped += stepScore.scoreSkipped;
                }
                // Challenges are counted for every step in the range, scored or not. For example,
                // steps with 3 and 5 challenges, where only the first has 2 correct and 1 skipped,
                // give correct 2, skipped 1 and challenges 8.
                challenges += lessonTranslationsResponse3.getChallengesCount();
                // The check comes after the step is added, so the end step itself is included.
                if (stepIndex == endIndex) {
                    break;
                }
                ++stepIndex;
            }
        }
        return new PathChunkScorer.PathChunkScore(correct, incorrect, skipped, challenges, c);
    }
}
