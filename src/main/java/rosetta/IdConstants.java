/*
 * Holds a single private long constant, INVALID_ID, equal to -1.
 */
package rosetta;

public final class IdConstants {
    private static final long INVALID_ID = -1;
}
