/*
 * Supplies the current wall-clock time in milliseconds since the epoch.
 */
package rosetta;

public class SystemClock2 implements Timestamped {

    @Override public long getTimestamp() {
        return System.currentTimeMillis();
    }
}
