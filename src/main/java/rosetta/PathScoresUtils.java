package rosetta;

import com.galneno.course.domain.model.Lesson2;

/**
 * Completion rules of path scores. A chunk or a path counts as completed once every challenge
 * has an answer, right or wrong, or was skipped.
 */
public final class PathScoresUtils {

    public boolean isChunkCompleted(int correctCount, int incorrectCount, int skippedCount, int challengesCount) {
        return challengesCount > 0 && correctCount + incorrectCount + skippedCount >= challengesCount;
    }

    public boolean isPassing(Lesson2 progress) {
        return isChunkCompleted(progress.correctCount, progress.wrongCount, progress.skippedCount, progress.maxCount);
    }
}
