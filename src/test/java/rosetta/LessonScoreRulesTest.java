/*
 * Checks the pass, progress and availability rules and the per-item status against answer counts
 * and a threshold. The path helper builds view models that differ only in their counts and locked
 * flag, and every call gives 10 challenges with a threshold of 0.8. The last test covers the
 * speech flag and the player configuration built from a view model.
 */
package rosetta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Scores and states of a lesson path as the lessons screens show them (PathScoresUtils over LessonPathViewModel). */
public class LessonScoreRulesTest {

    private final PathScoresUtils rules = new PathScoresUtils();

    /**
     * Only the correct, incorrect, skipped, challenge count and locked values vary; the threshold
     * is 0.8 and the path type is general.
     */
    private static LessonPathViewModel path(int correct, int incorrect, int skipped, int challenges, boolean locked) {
        return new LessonPathViewModel(30, "TST_U1L1_general", "U1", 0, "TST", 1, 0, "general", 0,
                correct, incorrect, skipped, challenges, 0.8, 0, locked, false, 0, 0, false, false, -1);
    }

    @Test
    public void pathPassesWhenCompletedAtItsThreshold() {
        // With 8 of 10 correct and all 10 answered, the score is 0.8, meeting the threshold; 7 of
        // 10 falls short; 8 answered out of 10 is not yet complete, so it is in progress rather
        // than passed.
        assertTrue(rules.isPassed(path(8, 2, 0, 10, false)));
        assertFalse(rules.isPassed(path(7, 3, 0, 10, false)));
        assertFalse(rules.isPassed(path(8, 0, 0, 10, false)));
        assertTrue(rules.isInProgress(path(8, 0, 0, 10, false)));
        // No answers means not in progress, and a locked path is not available.
        assertFalse(rules.isInProgress(path(0, 0, 0, 10, false)));
        assertFalse(rules.isAvailable(path(0, 0, 0, 10, true)));
    }

    @Test
    public void itemStatusFollowsAnswersAndThreshold() {
        assertEquals(LearningItemStatus.NOT_STARTED, rules.getItemStatus(0, 0, 0, 10, 0.8));
        assertEquals(LearningItemStatus.IN_PROGRESS, rules.getItemStatus(3, 1, 0, 10, 0.8));
        // 5 correct out of 10 answered is complete at 0.5, below 0.8, so it has failed.
        assertEquals(LearningItemStatus.COMPLETED_FAILED, rules.getItemStatus(5, 5, 0, 10, 0.8));
        // A skipped challenge counts toward completion: 9 correct and 1 skipped cover all 10, and
        // 0.9 passes.
        assertEquals(LearningItemStatus.COMPLETED_PASSED, rules.getItemStatus(9, 0, 1, 10, 0.8));
        // Only all 10 correct gives the perfect status.
        assertEquals(LearningItemStatus.COMPLETED_PERFECT, rules.getItemStatus(10, 0, 0, 10, 0.8));
    }

    @Test
    public void chunkedPathsAndTheirPlayerConfiguration() {
        // withSpeechStepsFlag returns a model with the speech flag set; type general makes the
        // path general and without a chunk.
        LessonPathViewModel chunk = path(0, 0, 0, 10, false).withSpeechStepsFlag(true);
        assertTrue(chunk.isGeneral());
        assertFalse(chunk.hasChunk());
        assertTrue(chunk.isSpeechLesson);
        // The configuration copies the path id and type from the view model.
        LessonPathConfiguration configuration = LessonPathConfiguration.fromLessonPathViewModel(path(2, 1, 0, 10, false));
        assertEquals("TST_U1L1_general", configuration.getPathId());
        assertEquals("general", configuration.getPathType());
    }
}
