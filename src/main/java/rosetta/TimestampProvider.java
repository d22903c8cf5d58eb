/*
 * Supplies a timestamp as a long; the clock and unit depend on the implementation.
 */
package rosetta;

public interface TimestampProvider {
    long getTimestamp();
}
