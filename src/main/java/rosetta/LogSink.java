package rosetta;

/**
 * Takes one log line.
 */
public interface LogSink {
    void write(String line);
}
