package rosetta;

/**
 * The score of one path step (prompt) as the player reports it and the progress service takes it:
 * flags as 1 or 0 (DomainMapper builds it from a LessonMark or a LessonElement).
 */
public final class PromptData {
    public final int complete;
    public final int scoreCorrect;
    public final int scoreIncorrect;
    public final int scoreSkipped;
    public final int numberOfChallenges;
    public final int laggedReviewPath;
    public final long deltaTime;

    public PromptData(int complete, int scoreCorrect, int scoreIncorrect, int scoreSkipped, int numberOfChallenges,
                      int laggedReviewPath, long deltaTime) {
        this.complete = complete;
        this.scoreCorrect = scoreCorrect;
        this.scoreIncorrect = scoreIncorrect;
        this.scoreSkipped = scoreSkipped;
        this.numberOfChallenges = numberOfChallenges;
        this.laggedReviewPath = laggedReviewPath;
        this.deltaTime = deltaTime;
    }
}
