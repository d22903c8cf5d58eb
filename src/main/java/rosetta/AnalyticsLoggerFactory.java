/*
 * Supplies an AnalyticsLogger2 by asking the held AppModule4 for it on every get() call; nothing
 * is cached. The static create and provideSession helpers let callers build the factory or fetch a
 * logger without holding a factory instance.
 */
package rosetta;

public final class AnalyticsLoggerFactory implements Factory<AnalyticsLogger2> {
    private final AppModule4 sessionManager;

    public AnalyticsLoggerFactory(AppModule4 sessionManager) {
        this.sessionManager = sessionManager;
    }

    public static AnalyticsLoggerFactory create(AppModule4 sessionManager) {
        return new AnalyticsLoggerFactory(sessionManager);
    }

    public static AnalyticsLogger2 provideSession(AppModule4 sessionManager) {
        AnalyticsLogger2 logger = sessionManager.provideEnvironment();
        Preconditions2.checkNonNullProvidesReturn(logger);
        return logger;
    }

    @Override
    public AnalyticsLogger2 get() {
        return provideSession(this.sessionManager);
    }
}
