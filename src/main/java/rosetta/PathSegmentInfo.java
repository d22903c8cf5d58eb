/*
 * Immutable progress entry for one path segment: its position, completion status and answer
 * counts. withIndex returns a copy that differs only in index, leaving the original untouched.
 */
package rosetta;

public final class PathSegmentInfo {

    public final int index;
    public final Status2 status;

    public final int scoreCorrect;
    public final int scoreIncorrect;
    public final int scoreSkipped;
    public final int challengeCount;

    public PathSegmentInfo(final int index, final Status2 status, final int scoreCorrect, final int scoreIncorrect, final int scoreSkipped, final int challengeCount) {
        this.index = index;
        this.status = status;
        this.scoreCorrect = scoreCorrect;
        this.scoreIncorrect = scoreIncorrect;
        this.scoreSkipped = scoreSkipped;
        this.challengeCount = challengeCount;
    }

    public PathSegmentInfo withIndex(final int index) {
        return new PathSegmentInfo(
                index,
                status,
                scoreCorrect,
                scoreIncorrect,
                scoreSkipped,
                challengeCount
        );
    }

    /**
     * The four completion states a segment can report.
     */
    public enum Status2 {
        COMPLETE,
        PARTIALLY_COMPLETE,
        SKIPPED,
        NONE
    }
}
