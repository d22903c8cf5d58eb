/*
 * Answer outcomes, each paired with the text getValue returns, such as "Correct" for CORRECT.
 */
package com.galneno.analytics;

public enum AnswerResult {
    CORRECT("Correct"),
    INCORRECT("Incorrect"),
    ERROR("Error");

    private final String value;

    AnswerResult(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
