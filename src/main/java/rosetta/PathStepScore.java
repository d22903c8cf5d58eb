/*
 * Immutable score record for one path step, mapped by the Simple XML library to a path_step_score
 * element whose child element names appear on each field and constructor parameter. Every field is
 * final and set only by a constructor. One constructor takes all fifteen values, and the other
 * takes twelve and leaves the three score counts at 0. Only the three score elements are marked
 * required = false on their fields; the rest are required.
 */
package rosetta;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "path_step_score")
public final class PathStepScore {

    @Element(name = "complete")
    public final boolean complete;
    @Element(name = "course")
    public final String course;
    /**
     * createdAt and updatedAt are stored as long values with no unit conversion here.
     */
    @Element(name = "created_at")
    public final long createdAt;
    @Element(name = "lesson_index")
    public final int lessonIndex;
    @Element(name = "number_of_challenges")
    public final int numberOfChallenges;
    @Element(name = "occurrence")
    public final int occurrence;
    @Element(name = "path_step_media_id")
    public final String pathStepMediaId;
    @Element(name = "path_type")
    public final String pathType;
    /**
     * Optional in the XML, like the two fields after it; a record built through the
     * twelve-argument constructor holds 0 here.
     */
    @Element(name = "score_correct", required = false)
    public final int scoreCorrect;
    @Element(name = "score_incorrect", required = false)
    public final int scoreIncorrect;
    @Element(name = "score_skipped", required = false)
    public final int scoreSkipped;
    /**
     * Held as an int rather than a boolean, exactly as read.
     */
    @Element(name = "speech_was_enabled")
    public final int speechWasEnabled;
    @Element(name = "unit_index")
    public final int unitIndex;
    @Element(name = "updated_at")
    public final long updatedAt;
    @Element(name = "version")
    public final int version;

    /**
     * Full constructor whose parameter order follows the field order, with the three score counts
     * between pathType and speechWasEnabled.
     */
    public PathStepScore(@Element(name = "complete") boolean complete,
        @Element(name = "course") String course,
        @Element(name = "created_at") long createdAt,
        @Element(name = "lesson_index") int lessonIndex,
        @Element(name = "number_of_challenges") int numberOfChallenges,
        @Element(name = "occurrence") int occurrence,
        @Element(name = "path_step_media_id") String pathStepMediaId,
        @Element(name = "path_type") String pathType,
        @Element(name = "score_correct") int scoreCorrect,
        @Element(name = "score_incorrect") int scoreIncorrect,
        @Element(name = "score_skipped") int scoreSkipped,
        @Element(name = "speech_was_enabled") int speechWasEnabled,
        @Element(name = "unit_index") int unitIndex,
        @Element(name = "updated_at") long updatedAt,
        @Element(name = "version") int version) {
        this.complete = complete;
        this.course = course;
        this.createdAt = createdAt;
        this.lessonIndex = lessonIndex;
        this.numberOfChallenges = numberOfChallenges;
        this.occurrence = occurrence;
        this.pathStepMediaId = pathStepMediaId;
        this.pathType = pathType;
        this.scoreCorrect = scoreCorrect;
        this.scoreIncorrect = scoreIncorrect;
        this.scoreSkipped = scoreSkipped;
        this.speechWasEnabled = speechWasEnabled;
        this.unitIndex = unitIndex;
        this.updatedAt = updatedAt;
        this.version = version;
    }

    /**
     * Shorter constructor for data without score elements; scoreCorrect, scoreIncorrect and
     * scoreSkipped are set to 0 rather than read.
     */
    public PathStepScore(@Element(name = "complete") boolean complete,
        @Element(name = "course") String course,
        @Element(name = "created_at") long createdAt,
        @Element(name = "lesson_index") int lessonIndex,
        @Element(name = "number_of_challenges") int numberOfChallenges,
        @Element(name = "occurrence") int occurrence,
        @Element(name = "path_step_media_id") String pathStepMediaId,
        @Element(name = "path_type") String pathType,
        @Element(name = "speech_was_enabled") int speechWasEnabled,
        @Element(name = "unit_index") int unitIndex,
        @Element(name = "updated_at") long updatedAt,
        @Element(name = "version") int version) {
        this.complete = complete;
        this.course = course;
        this.createdAt = createdAt;
        this.lessonIndex = lessonIndex;
        this.numberOfChallenges = numberOfChallenges;
        this.occurrence = occurrence;
        this.pathStepMediaId = pathStepMediaId;
        this.pathType = pathType;
        // Setting the three counts to 0 gives every final field a value, which Java requires
        // before the constructor ends.
        this.scoreCorrect = 0;
        this.scoreIncorrect = 0;
        this.scoreSkipped = 0;
        this.speechWasEnabled = speechWasEnabled;
        this.unitIndex = unitIndex;
        this.updatedAt = updatedAt;
        this.version = version;
    }
}
