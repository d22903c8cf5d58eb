/*
 * Receives analytics events, each made of a number, three strings and a flag, and receives flush
 * requests.
 */
package rosetta;

public interface AnalyticsListener {
    void flush();

    void logEvent(long value, String first, String second, String third, boolean flag);
}
