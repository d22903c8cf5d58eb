/*
 * Maps a stack trace element array to the array callers should use.
 */
package rosetta;

public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] stackTraceElementArr);
}
