/*
 * Final class holding a single private int constant, DEFAULT_VALUE, set to 1.
 */
package rosetta;

public final class ConstantsHolder {
  private static final int DEFAULT_VALUE = 1;
}
