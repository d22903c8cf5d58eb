package rosetta;

/**
 * Shut down when ShutdownAction runs.
 */
public interface ShutdownHandler {
    void shutdown();
}
