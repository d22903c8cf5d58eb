/*
 * Exposes a numeric score and a pass flag as two separate reads.
 */
package rosetta;

public interface ScoreProvider {
    double getScore();

    boolean isPassed();
}
