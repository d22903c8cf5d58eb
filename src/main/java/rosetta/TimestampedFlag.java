/*
 * Immutable pair of a long timestamp and a boolean enabled flag, with no behaviour of its own.
 */
package rosetta;

public final class TimestampedFlag {
    public final long timestamp;
    public final boolean enabled;

    public TimestampedFlag(long timestamp, boolean enabled) {
        this.timestamp = timestamp;
        this.enabled = enabled;
    }
}
