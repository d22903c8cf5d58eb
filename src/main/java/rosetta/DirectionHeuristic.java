package rosetta;

/**
 * Tells whether a stretch of text reads right to left.
 */
public interface DirectionHeuristic {
    boolean isRtlText(CharSequence cs, int start, int length);
}
