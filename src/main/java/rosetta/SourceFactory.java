/*
 * Builds a new Timestamped clock source on each call, primary or secondary.
 */
package rosetta;

public abstract class SourceFactory {
    static Timestamped createPrimary() {
        return new SystemClock2();
    }

    static Timestamped createSecondary() {
        return new SystemClockSource();
    }
}
