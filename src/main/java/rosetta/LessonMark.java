package rosetta;

/**
 * The score of one path step as the learner finished it, with the time it was recorded (deltaTime,
 * clock millis). laggedReviewPath marks a step taken again as a review.
 */
public final class LessonMark {
    public final int unitNumber;
    public final String pathId;
    public final String lessonId;
    public final boolean complete;
    public final int scoreCorrect;
    public final int scoreIncorrect;
    public final int scoreSkipped;
    public final int numberOfChallenges;
    public final boolean laggedReviewPath;
    public final int version;
    public final long deltaTime;

    public LessonMark(int unitNumber, String pathId, String lessonId, boolean complete, int scoreCorrect, int scoreIncorrect, int scoreSkipped, int numberOfChallenges, boolean laggedReviewPath, int version, long deltaTime) {
        this.unitNumber = unitNumber;
        this.pathId = pathId;
        this.lessonId = lessonId;
        this.complete = complete;
        this.scoreCorrect = scoreCorrect;
        this.scoreIncorrect = scoreIncorrect;
        this.scoreSkipped = scoreSkipped;
        this.numberOfChallenges = numberOfChallenges;
        this.laggedReviewPath = laggedReviewPath;
        this.version = version;
        this.deltaTime = deltaTime;
    }
}
