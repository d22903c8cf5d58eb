package rosetta;

/**
 * Writes one log line under a tag.
 */
public interface LogWriter {
    void log(String tag, String message);
}
