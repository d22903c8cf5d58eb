package rosetta;

/**
 * Declaration order runs from not started through speaking to finished, with error last.
 */
public enum SpeakingStatus {
    /**
     * Indicates if speaking status has not started yet.
     */
    SPEAKING_STATUS_NOT_SPEAKING,
    /**
     * Indicates speaking has not yet completed.
     */
    SPEAKING_STATUS_SPEAKING,
    /**
     * Indicates speaking has completed.
     */
    SPEAKING_STATUS_FINISHED,
    /**
     * Indicates error occurred.
     */
    SPEAKING_STATUS_ERROR
}
