/*
 * Fixed display strings for three skill levels; TrainingPlanAnalytics maps SkillLevel values and
 * level ids onto these.
 */
package com.galneno.analytics;

public enum SkillLevelLabel {
    BEGINNER("Beginner"),
    INTERMEDIATE("Intermediate"),
    PROFICIENT("Proficient");

    private final String value;

    private SkillLevelLabel(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
