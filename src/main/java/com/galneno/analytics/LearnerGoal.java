/*
 * Maps four learner goals to display strings read through getValue, for example HERITAGE_SEEKER
 * gives "Family".
 */
package com.galneno.analytics;

public enum LearnerGoal {
    HERITAGE_SEEKER("Family"), LANGUAGE_LOVER("Basics and Beyond"), TRAVELER("Travel"), CAREER_BUILDER("Work");

    private final String value;

    LearnerGoal(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
