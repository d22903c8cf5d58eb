/*
 * Holds one step score as fifteen public final fields, so an instance never changes and an update
 * is a new instance. EMPTY marks a missing score with -1 in the index, occurrence and time fields
 * and zero counts and version. adjust rebuilds a score with new counts and time, and equals and
 * hashCode cover all fifteen fields, so instances with identical values are interchangeable in
 * sets and as map keys.
 */
package rosetta;

import java.util.Objects;

/**
 * The score of one path step, a path_step_score row: completion, course, creation time, lesson
 * index, challenge count, occurrence, step id, path type, correct, incorrect and skipped counts,
 * whether speech was on, unit index, update time and version.
 */
public final class LessonElement {
    /**
     * Compared by value, so any instance built with these same arguments equals EMPTY, not just
     * this reference.
     */
    public static final LessonElement EMPTY = new LessonElement(false, "", -1L, -1, 0, -1, "", "", 0, 0, 0,
            false, -1, -1L, 0);

    public final boolean complete;
    public final String courseId;
    public final long createdAt;
    public final int lessonIndex;
    public final int numberOfChallenges;
    public final int occurrence;
    public final String pathStepId;
    public final String pathType;
    public final int scoreCorrect;
    public final int scoreIncorrect;
    public final int scoreSkipped;
    public final boolean speechWasEnabled;
    public final int unitIndex;
    public final long updatedAt;
    public final int version;

    public LessonElement(boolean complete, String courseId, long createdAt, int lessonIndex,
                         int numberOfChallenges, int occurrence, String pathStepId, String pathType,
                         int scoreCorrect, int scoreIncorrect, int scoreSkipped, boolean speechWasEnabled,
                         int unitIndex, long updatedAt, int version) {
        this.complete = complete;
        this.courseId = courseId;
        this.createdAt = createdAt;
        this.lessonIndex = lessonIndex;
        this.numberOfChallenges = numberOfChallenges;
        this.occurrence = occurrence;
        this.pathStepId = pathStepId;
        this.pathType = pathType;
        this.scoreCorrect = scoreCorrect;
        this.scoreIncorrect = scoreIncorrect;
        this.scoreSkipped = scoreSkipped;
        this.speechWasEnabled = speechWasEnabled;
        this.unitIndex = unitIndex;
        this.updatedAt = updatedAt;
        this.version = version;
    }

    /** This step score with the given counts and update time (a reset zeroes the counts). */
    public LessonElement adjust(int scoreCorrect, int scoreIncorrect, int scoreSkipped, long updatedAt) {
        // Copies the other eleven fields as they are, so complete, createdAt and version survive a
        // reset: adjust(0, 0, 0, t) on a 5/2/1 score gives 0/0/0 with updatedAt t and everything
        // else unchanged.
        return new LessonElement(complete, courseId, createdAt, lessonIndex, numberOfChallenges, occurrence,
                pathStepId, pathType, scoreCorrect, scoreIncorrect, scoreSkipped, speechWasEnabled, unitIndex,
                updatedAt, version);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass and instanceof agree here because the class is final, so no subclass can break
        // symmetry.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LessonElement other = (LessonElement) o;
        // Primitives compare with ==; the three strings go through Objects.equals, so two null ids
        // count as equal rather than throwing.
        return complete == other.complete && createdAt == other.createdAt && lessonIndex == other.lessonIndex
                && numberOfChallenges == other.numberOfChallenges && occurrence == other.occurrence
                && scoreCorrect == other.scoreCorrect && scoreIncorrect == other.scoreIncorrect
                && scoreSkipped == other.scoreSkipped && speechWasEnabled == other.speechWasEnabled
                && unitIndex == other.unitIndex && updatedAt == other.updatedAt && version == other.version
                && Objects.equals(courseId, other.courseId) && Objects.equals(pathStepId, other.pathStepId)
                && Objects.equals(pathType, other.pathType);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal scores always share a hash.
        return Objects.hash(complete, courseId, createdAt, lessonIndex, numberOfChallenges, occurrence, pathStepId,
                pathType, scoreCorrect, scoreIncorrect, scoreSkipped, speechWasEnabled, unitIndex, updatedAt, version);
    }
}
