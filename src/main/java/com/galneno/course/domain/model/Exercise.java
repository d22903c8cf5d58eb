package com.galneno.course.domain.model;

import java.util.Objects;

/**
 * A path of a lesson, as course.xml lists it: id, path type, resource, present flag, challenge
 * count, score threshold, activation flag and revision. When a curriculum selects the path,
 * attempts holds its occurrence there and errors its position in the curriculum.
 */
public final class Exercise {
    public static final Exercise EMPTY = new Exercise("", "", "", false, 0, 0d, false, -1);

    public final String id;
    public final String type;
    public final String resource;
    public final boolean present;
    public final int numChallenges;
    public final double scoreThreshold;
    public final boolean needsActivation;
    public final int revision;
    public int attempts;
    public int errors;

    public Exercise(String id, String type, String resource, boolean present, int numChallenges,
                    double scoreThreshold, boolean needsActivation, int revision) {
        this.id = id;
        this.type = type;
        this.resource = resource;
        this.present = present;
        this.numChallenges = numChallenges;
        this.scoreThreshold = scoreThreshold;
        this.needsActivation = needsActivation;
        this.revision = revision;
    }

    public void setAttempts(int attempts) {
        this.attempts = attempts;
    }

    public void setErrors(int errors) {
        this.errors = errors;
    }

    /**
     * Whether this is a general (core lesson) path: its type matches GENERAL's value, ignoring case.
     */
    public boolean isGeneral() {
        return type.equalsIgnoreCase(rosetta.LessonPathViewModel.PathType.GENERAL.getValue());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Exercise other = (Exercise) o;
        return present == other.present && numChallenges == other.numChallenges
                && Double.compare(scoreThreshold, other.scoreThreshold) == 0
                && needsActivation == other.needsActivation && revision == other.revision
                && attempts == other.attempts && errors == other.errors && Objects.equals(id, other.id)
                && Objects.equals(type, other.type) && Objects.equals(resource, other.resource);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, type, resource, present, numChallenges, scoreThreshold, needsActivation,
                revision, attempts, errors);
    }
}
