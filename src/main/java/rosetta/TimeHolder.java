/*
 * Mutable holder for a single long time value, 0 until assigned.
 */
package rosetta;

public final class TimeHolder {
  public long timeMs;
}
