/*
 * Lists the three outcomes an answer can have: correct, incorrect, or no information.
 */
package rosetta;

public enum AnswerStatus {
    CORRECT,
    INCORRECT,
    NO_INFO
}
