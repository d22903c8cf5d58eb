/*
 * Binds one path_score XML element through Simple XML into an immutable object. The annotations on
 * the constructor parameters repeat those on the fields, so Simple can build the object through a
 * constructor instead of setting fields. With strict = false, unknown child elements are ignored,
 * but an element not marked required = false, such as course or unit_index, must be present or the
 * read fails.
 */
package rosetta;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One &lt;path_score&gt; of the progress service's path score list (ActivityResponse): a path score with
 * its address, as CourseDataConverter.convertActivity reads it into a ConfigSnapshot.
 */
@Root(name = "path_score", strict = false)
public final class PathScoreEntry {
    @Element(name = "complete")
    public final boolean complete;
    @Element(name = "course")
    public final String course;
    @Element(name = "created_at", required = false)
    public final long createdAt;
    /**
     * Read from is_lagged_review_path; the Java name drops the is prefix.
     */
    @Element(name = "is_lagged_review_path", required = false)
    public final boolean laggedReviewPath;
    @Element(name = "lesson_index")
    public final int lessonIndex;
    @Element(name = "number_of_challenges")
    public final int numberOfChallenges;
    @Element(name = "occurrence")
    public final int occurrence;
    /**
     * Kept as the raw string from the XML; no conversion to a type is done here.
     */
    @Element(name = "path_type")
    public final String pathType;
    /**
     * The three score counts are optional elements, unlike the lesson and unit indices, which are
     * required.
     */
    @Element(name = "score_correct", required = false)
    public final int scoreCorrect;
    @Element(name = "score_incorrect", required = false)
    public final int scoreIncorrect;
    @Element(name = "score_skipped", required = false)
    public final int scoreSkipped;
    /**
     * Optional long read from delta_time; both constructors pass it through unchanged.
     */
    @Element(name = "delta_time", required = false)
    public final long deltaTime;
    @Element(name = "unit_index")
    public final int unitIndex;
    @Element(name = "updated_at", required = false)
    public final long updatedAt;
    @Element(name = "version", required = false)
    public final int version;

    /**
     * Full form with all fifteen elements; Simple chooses between the two constructors by matching
     * the parameter annotations against the elements it read.
     */
    public PathScoreEntry(@Element(name = "complete") boolean complete,
        @Element(name = "course") String course,
        @Element(name = "created_at", required = false) long createdAt,
        @Element(name = "is_lagged_review_path", required = false) boolean laggedReviewPath,
        @Element(name = "lesson_index") int lessonIndex,
        @Element(name = "number_of_challenges") int numberOfChallenges,
        @Element(name = "occurrence") int occurrence,
        @Element(name = "path_type") String pathType,
        @Element(name = "score_correct", required = false) int scoreCorrect,
        @Element(name = "score_incorrect", required = false) int scoreIncorrect,
        @Element(name = "score_skipped", required = false) int scoreSkipped,
        @Element(name = "delta_time", required = false) long deltaTime,
        @Element(name = "unit_index") int unitIndex,
        @Element(name = "updated_at", required = false) long updatedAt,
        @Element(name = "version", required = false) int version) {
        // Each parameter is stored as given, with no range or null checks, so counts and indices
        // are only as valid as the XML.
        this.complete = complete;
        this.course = course;
        this.createdAt = createdAt;
        this.laggedReviewPath = laggedReviewPath;
        this.lessonIndex = lessonIndex;
        this.numberOfChallenges = numberOfChallenges;
        this.occurrence = occurrence;
        this.pathType = pathType;
        this.scoreCorrect = scoreCorrect;
        this.scoreIncorrect = scoreIncorrect;
        this.scoreSkipped = scoreSkipped;
        this.deltaTime = deltaTime;
        this.unitIndex = unitIndex;
        this.updatedAt = updatedAt;
        this.version = version;
    }

    /**
     * Used for items without the two times (as the path score a client sent); both are then 0.
     */
    public PathScoreEntry(@Element(name = "complete") boolean complete,
        @Element(name = "course") String course,
        @Element(name = "is_lagged_review_path", required = false) boolean laggedReviewPath,
        @Element(name = "lesson_index") int lessonIndex,
        @Element(name = "number_of_challenges") int numberOfChallenges,
        @Element(name = "occurrence") int occurrence,
        @Element(name = "path_type") String pathType,
        @Element(name = "score_correct", required = false) int scoreCorrect,
        @Element(name = "score_incorrect", required = false) int scoreIncorrect,
        @Element(name = "score_skipped", required = false) int scoreSkipped,
        @Element(name = "delta_time", required = false) long deltaTime,
        @Element(name = "unit_index") int unitIndex,
        @Element(name = "version", required = false) int version) {
        // Both times are passed as 0L in their positions, third and fourteenth; both are long, so
        // an argument moved to the wrong position here would still compile.
        this(complete, course, 0L, laggedReviewPath, lessonIndex, numberOfChallenges, occurrence, pathType, scoreCorrect,
                scoreIncorrect, scoreSkipped, deltaTime, unitIndex, 0L, version);
    }
}
