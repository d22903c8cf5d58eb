/*
 * Answers CourseUnitSource's status questions from raw counts and keeps no state. isCompleted,
 * isPassing, isInProgress, isPassed and getItemStatus all rest on isChunkCompleted, so a change
 * there shifts each of them.
 */
package rosetta;

import com.galneno.course.domain.model.PathProgress;

/**
 * Completion rules of path scores. A chunk or a path counts as completed once every challenge
 * has an answer, right or wrong, or was skipped; it is passed when the right answers reach its
 * score threshold.
 */
public final class PathScoresUtils implements CourseUnitSource {

    @Override
    public boolean isChunkCompleted(int correctCount, int incorrectCount, int skippedCount, int challengesCount) {
        // Zero challenges never counts as completed. The sum may exceed the total, e.g. 4+1+1
        // against 5 still counts as completed.
        return challengesCount > 0 && correctCount + incorrectCount + skippedCount >= challengesCount;
    }

    @Override
    public boolean isPassing(PathProgress progress) {
        // PathProgress names its counts differently: wrongCount goes in as the incorrect count and
        // maxCount as the challenge total.
        return isChunkCompleted(progress.correctCount, progress.wrongCount, progress.skippedCount, progress.maxCount);
    }

    @Override
    public LearningItemStatus getItemStatus(int correctCount, int incorrectCount, int skippedCount, int challengesCount,
                                            double scoreThreshold) {
        // Checked first, so no answers gives NOT_STARTED even when there are zero challenges.
        if (correctCount + incorrectCount + skippedCount == 0) {
            return LearningItemStatus.NOT_STARTED;
        }
        if (!isChunkCompleted(correctCount, incorrectCount, skippedCount, challengesCount)) {
            return LearningItemStatus.IN_PROGRESS;
        }
        // Reached only when challengesCount is above zero, so the division below cannot be by
        // zero. E.g. 4 right and 1 wrong of 5 gives 0.8: PASSED at threshold 0.7 and FAILED at
        // 0.9.
        if (correctCount >= challengesCount) {
            return LearningItemStatus.COMPLETED_PERFECT;
        }
        return (double) correctCount / challengesCount >= scoreThreshold
                ? LearningItemStatus.COMPLETED_PASSED : LearningItemStatus.COMPLETED_FAILED;
    }

    @Override
    public int getUnitIndex(LessonPathViewModel path) {
        return path.unitGlobalIndex;
    }

    @Override
    public int getLessonIndex(LessonPathViewModel path) {
        return path.lessonIndex;
    }

    @Override
    public boolean isCompleted(LessonPathViewModel path) {
        return isChunkCompleted(path.correctCount, path.incorrectCount, path.skippedCount, path.challengesCount);
    }

    @Override
    public boolean isLocked(LessonPathViewModel path) {
        return path.isLocked;
    }

    @Override
    public boolean isInProgress(LessonPathViewModel path) {
        // True only when some answer is counted and the path is not yet completed, so it never
        // holds together with isCompleted.
        return path.correctCount + path.incorrectCount + path.skippedCount > 0 && !isCompleted(path);
    }

    /** Share of the challenges answered or skipped, 0 to 1. */
    @Override
    public double getProgress(LessonPathViewModel path) {
        // Math.min caps an over-count at 1, e.g. 7 answered of 5 gives 1.0.
        return path.challengesCount == 0 ? 0d
                : Math.min(1d, (double) (path.correctCount + path.incorrectCount + path.skippedCount) / path.challengesCount);
    }

    /** Share of the challenges answered right, 0 to 1. */
    @Override
    public double getScore(LessonPathViewModel path) {
        return path.challengesCount == 0 ? 0d : (double) path.correctCount / path.challengesCount;
    }

    @Override
    public boolean isAvailable(LessonPathViewModel path) {
        return !path.isLocked;
    }

    @Override
    public boolean isPassed(LessonPathViewModel path) {
        // Completion is required first, so a high score on an unfinished path does not count as
        // passed.
        return isCompleted(path) && getScore(path) >= path.scoreThreshold;
    }

    @Override
    public boolean isScored(LessonPathViewModel path) {
        return path.challengesCount > 0;
    }

    @Override
    public int getMinutes(LessonPathViewModel path) {
        return path.duration;
    }
}
