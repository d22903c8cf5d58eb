package rosetta;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galneno.course.domain.model.PathProgress;

import org.junit.Test;

/**
 * The scoring rules lessons rest on: a chunk or path is complete once every challenge is
 * answered or skipped, and a learning item passes only when complete with enough right answers.
 */
public class ScoringRulesTest {

    private final PathScoresUtils rules = new PathScoresUtils();

    @Test
    public void chunkIsCompleteWhenEveryChallengeIsAnsweredOrSkipped() {
        assertTrue(rules.isChunkCompleted(4, 3, 3, 10));
        assertFalse(rules.isChunkCompleted(4, 3, 2, 10));
        assertFalse(rules.isChunkCompleted(0, 0, 0, 0));
    }

    @Test
    public void lessonProgressPassesOnceAllChallengesAreDone() {
        // correct 2 + wrong 1 + skipped 0 of 3 challenges
        assertTrue(rules.isPassing(new PathProgress("L1", "general", 1, 1, 3, false, 2, 1, 0, 3)));
        assertFalse(rules.isPassing(new PathProgress("L1", "general", 1, 1, 3, false, 1, 0, 0, 3)));
    }

    @Test
    public void learningItemPassesWithEnoughCorrectAnswersOnceComplete() {
        assertTrue(new CourseLearningItemProgress(8, 2, 0, 10, 0.8).isPassed());
        assertFalse(new CourseLearningItemProgress(7, 3, 0, 10, 0.8).isPassed());
        assertFalse(new CourseLearningItemProgress(8, 0, 0, 10, 0.8).isPassed());
    }
}
