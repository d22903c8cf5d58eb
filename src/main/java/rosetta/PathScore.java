/*
 * Immutable score record mapped to XML by Simple Framework under the path_score root, one element
 * per field. The constructor repeats each element name on its parameters so Simple can fill the
 * final fields through constructor injection. equals and hashCode cover all eight fields.
 */
package rosetta;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "path_score")
public final class PathScore {
    @Element(name = "complete")
    public final boolean complete;
    @Element(name = "score_correct")
    public final int scoreCorrect;
    @Element(name = "score_incorrect")
    public final int scoreIncorrect;
    @Element(name = "score_skipped")
    public final int scoreSkipped;
    @Element(name = "number_of_challenges")
    public final int numberOfChallenges;
    @Element(name = "is_lagged_review_path")
    public final boolean laggedReviewPath;
    @Element(name = "delta_time")
    public final long deltaTime;
    @Element(name = "version")
    public final int version;

    /**
     * Each parameter annotation must match its field's element name exactly, or Simple cannot pair
     * the XML value with the argument.
     */
    public PathScore(
            @Element(name = "complete") boolean complete,
            @Element(name = "score_correct") int scoreCorrect,
            @Element(name = "score_incorrect") int scoreIncorrect,
            @Element(name = "score_skipped") int scoreSkipped,
            @Element(name = "number_of_challenges") int numberOfChallenges,
            @Element(name = "is_lagged_review_path") boolean laggedReviewPath,
            @Element(name = "delta_time") long deltaTime,
            @Element(name = "version") int version) {
        this.complete = complete;
        this.scoreCorrect = scoreCorrect;
        this.scoreIncorrect = scoreIncorrect;
        this.scoreSkipped = scoreSkipped;
        this.numberOfChallenges = numberOfChallenges;
        this.laggedReviewPath = laggedReviewPath;
        this.deltaTime = deltaTime;
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Compares exact classes rather than using instanceof.
        if (o == null || PathScore.class != o.getClass())
            return false;

        PathScore pathScore = (PathScore) o;

        if (complete != pathScore.complete)
            return false;
        if (scoreCorrect != pathScore.scoreCorrect)
            return false;
        if (scoreIncorrect != pathScore.scoreIncorrect)
            return false;
        if (scoreSkipped != pathScore.scoreSkipped)
            return false;
        if (numberOfChallenges != pathScore.numberOfChallenges)
            return false;
        if (laggedReviewPath != pathScore.laggedReviewPath)
            return false;
        if (deltaTime != pathScore.deltaTime)
            return false;
        return version == pathScore.version;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the same eight fields equals compares, so equal scores always
        // hash alike; booleans count as 1 or 0.
        int result = (complete ? 1 : 0);
        result = 31 * result + scoreCorrect;
        result = 31 * result + scoreIncorrect;
        result = 31 * result + scoreSkipped;
        result = 31 * result + numberOfChallenges;
        result = 31 * result + (laggedReviewPath ? 1 : 0);
        // Folds the long into an int by XORing its high and low halves: deltaTime 0x100000002
        // gives 1 ^ 2 = 3.
        result = 31 * result + (int) (deltaTime ^ (deltaTime >>> 32));
        result = 31 * result + version;
        return result;
    }
}
