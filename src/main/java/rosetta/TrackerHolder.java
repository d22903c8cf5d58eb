package rosetta;

/**
 * Holder class to hold a global {@link Tracker}.
 */
public final class TrackerHolder {
    /**
     * Global {@link Tracker} instance.
     */
    public static final Tracker GLOBAL_LOGGER;

    /**
     * Created in the static initializer along with GLOBAL_LOGGER, so both are ready before first
     * use.
     */
    public static final TrackerHolder INSTANCE;

    static {
        TrackerHolder holder = new TrackerHolder();
        INSTANCE = holder;
        GLOBAL_LOGGER = new Tracker("GLOBAL");
    }

    private TrackerHolder() {
    }

    /**
     * Starts the global {@link Tracker} if it is not started yet.
     */
    public final void startIfNeeded() {
        // Checking first means repeated calls never start the tracker twice.
        if (!GLOBAL_LOGGER.isStarted()) {
            GLOBAL_LOGGER.start();
        }
    }

    /**
     * Stops the global {@link Tracker}.
     */
    public final void stop() {
        // Unlike startIfNeeded, this stops without checking the tracker's state.
        GLOBAL_LOGGER.stop();
    }
}
