/*
 * Holds a single private long constant named INVALID_ID, set to -1.
 */
package rosetta;

public final class Constants {
  private static final long INVALID_ID = -1L;
}
