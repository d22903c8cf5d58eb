/*
 * Declares a scorer that turns lesson paths into per-chunk challenge tallies, along with the
 * immutable value type PathChunkScore that carries them. A score holds counts of correct,
 * incorrect and skipped challenges, a total challenge count and a threshold, and its equality,
 * hashing and text use all five. A shared all-zero EMPTY score is reached through getEmpty or the
 * Companion. copy$default rebuilds a score and keeps from the source only the fields chosen by a
 * bit mask.
 */
package rosetta;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;
import java.util.Map;

public interface PathChunkScorer {
    /**
     * Returns the score for the chunk at index within path. elements maps string keys to lesson
     * elements for the lookup.
     */
    PathChunkScore scoreChunk(LessonPath path, int index, Map<String, LessonElement> elements);

    List<PathChunkScore> scoreChunks(Map.Entry<String, GetPathComponentsForChunking.PathComponentsForChunking> entry);

    List<PathChunkScore> scoreAll(LessonPath path, Map<String, LessonElement> elements);

    boolean isCompleted(PathChunkScore score);

    public static final class PathChunkScore {
        private final int correctChallengesCount;
        private final int incorrectChallengesCount;
        private final int skippedChallengesCount;
        /**
         * Total challenges. hasChallenges is true only when this is above zero, so EMPTY and any
         * negative count report none.
         */
        private final int challengesCount;
        /**
         * Stored as given. Nothing in this type compares the counts against it.
         */
        private final double scoreThreshold;
        /**
         * Assigned in the static block after Companion. All five of its values are zero, so
         * hasChallenges returns false for it.
         */
        private static final PathChunkScore EMPTY;
        public static final PathChunkScorer.PathChunkScore.Companion Companion;

        public boolean hasChallenges() {
            return this.challengesCount > 0;
        }

        public PathChunkScore(int correctChallengesCount, int incorrectChallengesCount, int skippedChallengesCount, int challengesCount, double scoreThreshold) {
            this.correctChallengesCount = correctChallengesCount;
            this.incorrectChallengesCount = incorrectChallengesCount;
            this.skippedChallengesCount = skippedChallengesCount;
            this.challengesCount = challengesCount;
            this.scoreThreshold = scoreThreshold;
        }

        public final int getCorrectChallengesCount() {
            return this.correctChallengesCount;
        }

        public final int getIncorrectChallengesCount() {
            return this.incorrectChallengesCount;
        }

        public final int getSkippedChallengesCount() {
            return this.skippedChallengesCount;
        }

        public final int getChallengesCount() {
            return this.challengesCount;
        }

        public final double getScoreThreshold() {
            return this.scoreThreshold;
        }

        /**
         * The componentN methods return the fields positionally, in constructor order, and match
         * the getters above.
         */
        public final int component1() {
            return this.correctChallengesCount;
        }

        public final int component2() {
            return this.incorrectChallengesCount;
        }

        public final int component3() {
            return this.skippedChallengesCount;
        }

        public final int component4() {
            return this.challengesCount;
        }

        public final double component5() {
            return this.scoreThreshold;
        }

        /**
         * Always builds a new instance from the arguments alone. The receiver's own values are
         * used only through copy$default.
         */
        public final PathChunkScorer.PathChunkScore copy(int correctChallengesCount, int incorrectChallengesCount, int skippedChallengesCount, int challengesCount, double scoreThreshold) {
            return new PathChunkScorer.PathChunkScore(correctChallengesCount, incorrectChallengesCount, skippedChallengesCount, challengesCount, scoreThreshold);
        }

        // Copies the score, taking from it every value whose bit is set in mask
        public static PathChunkScorer.PathChunkScore copy$default(PathChunkScorer.PathChunkScore score, int correct, int incorrect, int skipped, int challenges, double threshold, int mask, Object marker) {
            // The mask bits 1, 2, 4, 8 and 16 follow constructor order. Example: mask 3 takes
            // correct and incorrect from score and uses the passed skipped, challenges and
            // threshold; mask 0 uses every passed value. The marker argument is ignored.
            if ((mask & 1) != 0) {
                correct = score.correctChallengesCount;
            }

            if ((mask & 2) != 0) {
                incorrect = score.incorrectChallengesCount;
            }

            if ((mask & 4) != 0) {
                skipped = score.skippedChallengesCount;
            }

            if ((mask & 8) != 0) {
                challenges = score.challengesCount;
            }

            if ((mask & 16) != 0) {
                threshold = score.scoreThreshold;
            }

            return score.copy(correct, incorrect, skipped, challenges, threshold);
        }

        @Override
        public String toString() {
            return "PathChunkScore(correctChallengesCount=" + this.correctChallengesCount + ", incorrectChallengesCount=" + this.incorrectChallengesCount + ", skippedChallengesCount=" + this.skippedChallengesCount + ", challengesCount=" + this.challengesCount + ", scoreThreshold=" + this.scoreThreshold + ")";
        }

        @Override
        public int hashCode() {
            // Chains the five field hashes with multiplier 31 in constructor order. equals
            // compares the same five fields, so equal scores hash alike.
            return (((Integer.hashCode(this.correctChallengesCount) * 31 + Integer.hashCode(this.incorrectChallengesCount)) * 31 + Integer.hashCode(this.skippedChallengesCount)) * 31 + Integer.hashCode(this.challengesCount)) * 31 + Double.hashCode(this.scoreThreshold);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PathChunkScorer.PathChunkScore)) {
                return false;
            } else {
                PathChunkScorer.PathChunkScore that = (PathChunkScorer.PathChunkScore) other;
                if (this.correctChallengesCount != that.correctChallengesCount) {
                    return false;
                } else if (this.incorrectChallengesCount != that.incorrectChallengesCount) {
                    return false;
                } else if (this.skippedChallengesCount != that.skippedChallengesCount) {
                    return false;
                } else if (this.challengesCount != that.challengesCount) {
                    return false;
                } else if (!Preconditions5.areEqual(this.scoreThreshold, that.scoreThreshold)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public static final PathChunkScorer.PathChunkScore getEmpty() {
            return EMPTY;
        }

        static {
            // Companion is created before EMPTY. Its getEmpty reads EMPTY only when called, so
            // callers always see the initialized instance.
            Companion = new PathChunkScorer.PathChunkScore.Companion((DefaultConstructorMarker) null);
            EMPTY = new PathChunkScorer.PathChunkScore(0, 0, 0, 0, 0.0);
        }

        public static final class Companion {
            /**
             * Forwards to the static getEmpty and returns the same shared instance each time.
             */
            public final PathChunkScorer.PathChunkScore getEmpty() {
                return PathChunkScorer.PathChunkScore.getEmpty();
            }

            private Companion() {
            }

            /**
             * The marker is ignored. It only gives the private no-argument constructor a public
             * route.
             */
            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }
}
