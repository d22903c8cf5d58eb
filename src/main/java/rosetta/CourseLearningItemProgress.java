/*
 * Immutable result for one learning item: counts of correct, incorrect and skipped answers against
 * a total, plus an accuracy threshold. isPassed requires three things: the object is not the
 * shared EMPTY instance, correct divided by total is at or above the threshold, and the answered
 * count reaches the total. getScore reports the answered fraction, not accuracy, so a score of 1.0
 * can still fail the threshold.
 */
package rosetta;

public final class CourseLearningItemProgress implements ScoreProvider {
    public static final Companion Companion = new Companion();
    private final int correctCount;
    private final int incorrectCount;
    private final int skippedCount;
    private final int totalCount;
    private final double scoreThreshold;
    /**
     * Shared all-zero instance; isPassed compares against it by identity, not by equals.
     */
    private static final CourseLearningItemProgress EMPTY = new CourseLearningItemProgress(0,0,0,0,0.0);

    public CourseLearningItemProgress(final int correctCount, final int incorrectCount, final int skippedCount, final int totalCount, final double scoreThreshold) {
        this.correctCount = correctCount;
        this.incorrectCount = incorrectCount;
        this.skippedCount = skippedCount;
        this.totalCount = totalCount;
        this.scoreThreshold = scoreThreshold;
    }

    public static final class Companion {
        private Companion() {
        }

        public final CourseLearningItemProgress getEmpty() {
            return CourseLearningItemProgress.getEmpty();
        }
    }

    /**
     * Uses double division; with totalCount 0 and no correct answers it gives NaN, which fails any
     * >= test. Example: 8 correct of 10 gives 0.8, which meets a 0.75 threshold.
     */
    private final double accuracy() {
        return (double)this.correctCount / (double)this.totalCount;
    }

    /**
     * Counts every answered item; 6 correct, 2 incorrect and 2 skipped against a total of 10 is
     * complete.
     */
    private final boolean isComplete() {
        return (this.correctCount + this.incorrectCount + this.skippedCount) >= this.totalCount;
    }

    @Override
    public boolean isPassed() {
        // An all-zero instance that is not EMPTY still fails, because its accuracy is 0/0, which
        // is NaN.
        return this != EMPTY && accuracy() >= scoreThreshold && isComplete();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CourseLearningItemProgress)) {
                return false;
            } else {
                CourseLearningItemProgress other = (CourseLearningItemProgress)obj;
                if (this.correctCount != other.correctCount) {
                    return false;
                } else if (this.incorrectCount != other.incorrectCount) {
                    return false;
                } else if (this.skippedCount != other.skippedCount) {
                    return false;
                } else if (this.totalCount != other.totalCount) {
                    return false;
                } else if (Double.compare(this.scoreThreshold, other.scoreThreshold) != 0) {
                    return false;
                }

                return true;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.correctCount);
        result = (result * 31 + Integer.hashCode(this.incorrectCount)) * 31 + Integer.hashCode(this.skippedCount);
        result = (result * 31 + Integer.hashCode(this.totalCount)) * 31 + Double.hashCode(this.scoreThreshold);
        return result;
    }

    public final CourseLearningItemProgress copy(final int correctCount, final int incorrectCount, final int skippedCount, final int totalCount, final double scoreThreshold) {
        final CourseLearningItemProgress result;
        result = new CourseLearningItemProgress(correctCount, incorrectCount, skippedCount, totalCount, scoreThreshold);
        return result;
    }

    /**
     * Each set mask bit takes that field from the existing instance instead of the argument: 1
     * correct, 2 incorrect, 4 skipped, 8 total, 0x10 threshold. Mask 0x1F reproduces the instance
     * unchanged.
     */
    public static CourseLearningItemProgress copy$default(CourseLearningItemProgress courseLearningItemProgress, int correctCount, int incorrectCount, int skippedCount, int totalCount, double scoreThreshold, int mask, Object o) {
        if ((mask & 1) != 0)
            correctCount = courseLearningItemProgress.correctCount;
        if ((mask & 2) != 0)
            incorrectCount = courseLearningItemProgress.incorrectCount;
        if ((mask & 4) != 0)
            skippedCount = courseLearningItemProgress.skippedCount;
        if ((mask & 8) != 0)
            totalCount = courseLearningItemProgress.totalCount;
        if ((mask & 0x10) != 0)
            scoreThreshold = courseLearningItemProgress.scoreThreshold;
        return courseLearningItemProgress.copy(correctCount, incorrectCount, skippedCount, totalCount, scoreThreshold);
    }

    /**
     * Each field has two getters that return the same value.
     */
    public final int getCorrect() {
        return this.correctCount;
    }

    public final int getCorrectCount() {
        return this.correctCount;
    }

    public final int getIncorrect() {
        return this.incorrectCount;
    }

    public final int getIncorrectCount() {
        return this.incorrectCount;
    }

    public final double getThreshold() {
        return this.scoreThreshold;
    }

    public final double getScoreThreshold() {
        return this.scoreThreshold;
    }

    public final int getSkipped() {
        return this.skippedCount;
    }

    public final int getSkippedCount() {
        return this.skippedCount;
    }

    public final int getTotal() {
        return this.totalCount;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    @Override
    public double getScore() {
        // Example: 5 correct, 1 incorrect and 2 skipped of 10 gives 0.8. A zero or negative total
        // gives 0 instead of dividing.
        if (this.totalCount > 0) {
            int sum = this.correctCount + incorrectCount + skippedCount;
            return (double) sum / totalCount;
        } else {
            return (double) 0;
        }
    }

    @Override
    public String toString() {
        return "CourseLearningItemProgress(correctCount=" + this.correctCount + ", incorrectCount=" + this.incorrectCount + ", skippedCount=" + this.skippedCount + ", totalCount=" + this.totalCount + ", scoreThreshold=" + this.scoreThreshold + ")";
    }

    public static final CourseLearningItemProgress getEmpty() {
        return EMPTY;
    }
}
