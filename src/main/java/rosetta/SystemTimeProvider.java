/*
 * Supplies timestamps as wall-clock milliseconds since the Unix epoch from
 * System.currentTimeMillis.
 */
package rosetta;

public class SystemTimeProvider implements TimestampProvider {
    @Override
    public long getTimestamp() {
        return System.currentTimeMillis();
    }
}
