package rosetta;

/**
 * Where a learner stands on a learning item: not started, in progress, or completed with a score
 * below its threshold, at or above it, or with every challenge right.
 */
public enum LearningItemStatus {
    NOT_STARTED,
    IN_PROGRESS,
    COMPLETED_FAILED,
    COMPLETED_PASSED,
    COMPLETED_PERFECT
}
