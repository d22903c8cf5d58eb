/*
 * Two compile-time defaults, an index of 0 and a score of 0.0, which the compiler inlines wherever
 * they are used.
 */
package rosetta;

public final class Defaults {
    public static final int DEFAULT_INDEX = 0;
    public static final double DEFAULT_SCORE = 0.0d;
}
