package rosetta;

final class LogListenerAdapter implements ValueSelectionListener {

    private final LogSink logger;

    /**
     * Private, so instances only come from create.
     */
    private LogListenerAdapter(LogSink logger) {
        this.logger = logger;
    }

    /**
     * Creates {@link ValueSelectionListener} that delegates to the specified {@link LogSink}.
     *
     * @param logger The {@link LogSink}.
     *
     * @return The {@link ValueSelectionListener} adapter.
     */
    public static ValueSelectionListener create(LogSink logger) {
        return new LogListenerAdapter(logger);
    }

    @Override
    public void onValueSelected(String value) {
        // Each selected value goes to the sink unchanged.
        logger.write(value);
    }
}
