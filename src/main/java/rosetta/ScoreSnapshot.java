/*
 * Holds one scoring result as final fields: the score and maximum, per-item statuses and scores,
 * an input-quality grade and a pass flag. The lists are stored as given rather than copied, so
 * later changes to them show through.
 */
package rosetta;

import java.util.List;

public final class ScoreSnapshot {
    public final com.galneno.sre.InputQuality grade;
    public final List<WordResultStatus> items;
    public final List<Float> itemScores;
    public final float maxScore;
    public final boolean passed;
    public final float score;

    public ScoreSnapshot(float score, float maxScore, List<WordResultStatus> list, List<Float> list2, com.galneno.sre.InputQuality inputQuality, boolean z) {
        this.score = score;
        this.maxScore = maxScore;
        this.items = list;
        this.itemScores = list2;
        this.grade = inputQuality;
        this.passed = z;
    }
}
