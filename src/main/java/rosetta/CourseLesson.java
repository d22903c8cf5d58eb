/*
 * Immutable value for one course path with field-by-field equality, plus an EMPTY sentinel.
 */
package rosetta;

import java.util.Objects;

/**
 * A course path as the course lists it: path id, course id, unit and lesson index, path type,
 * revision, challenge count and score threshold.
 */
public final class CourseLesson {
    /**
     * Empty strings and -1 for every number; because equality compares fields, any lesson built
     * from these same values equals EMPTY.
     */
    public static final CourseLesson EMPTY = new CourseLesson("", "", -1, -1, "", -1, -1, -1d);

    public final String id;
    public final String courseId;
    public final int unitIndex;
    public final int lessonIndex;
    public final String pathType;
    public final int version;
    public final int numberOfChallenges;
    public final double scoreThreshold;

    public CourseLesson(String id, String courseId, int unitIndex, int lessonIndex, String pathType, int version,
                        int numberOfChallenges, double scoreThreshold) {
        this.id = id;
        this.courseId = courseId;
        this.unitIndex = unitIndex;
        this.lessonIndex = lessonIndex;
        this.pathType = pathType;
        this.version = version;
        this.numberOfChallenges = numberOfChallenges;
        this.scoreThreshold = scoreThreshold;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CourseLesson other = (CourseLesson) o;
        // The int fields are compared first because they are cheapest. Double.compare treats NaN
        // as equal to NaN and 0.0 as different from -0.0, matching how Objects.hash hashes the
        // boxed double. Objects.equals lets two null strings count as equal.
        return unitIndex == other.unitIndex && lessonIndex == other.lessonIndex && version == other.version
                && numberOfChallenges == other.numberOfChallenges
                && Double.compare(scoreThreshold, other.scoreThreshold) == 0 && Objects.equals(id, other.id)
                && Objects.equals(courseId, other.courseId) && Objects.equals(pathType, other.pathType);
    }

    @Override
    public int hashCode() {
        // Uses exactly the eight fields compared in equals, so equal lessons always produce the
        // same hash.
        return Objects.hash(id, courseId, unitIndex, lessonIndex, pathType, version, numberOfChallenges, scoreThreshold);
    }
}
