package rosetta;

/**
 * The score calculator ServiceModule.createScoreCalculator builds (ServiceAccessFactory); it takes nothing.
 */
public final class ScoreCalculator {
}
