/*
 * Fixed set of lesson categories, each carrying an integer returned by getValue; GENERAL has 30,
 * and the others range from 5 to 15.
 */
package com.galneno.course.domain.model;

public enum LessonCategory {
    GENERAL(30),
    GRAMMAR(10),
    LISTENING(10),
    LISTENING_AND_READING(15),
    PRODUCTION_MILESTONE(10),
    PRONUNCIATION(10),
    READING(10),
    REVIEW(5),
    SPEAKING(10),
    VOCABULARY(5),
    WRITING(5);

    private final int value;

    LessonCategory(final int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
