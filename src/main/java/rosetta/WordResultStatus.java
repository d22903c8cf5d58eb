package rosetta;

/**
 * How the engine judged one word of a reading: right, wrong or not spoken.
 */
public enum WordResultStatus {
    WORD_RESULT_CORRECT,
    WORD_RESULT_INCORRECT,
    WORD_RESULT_MISSED
}
