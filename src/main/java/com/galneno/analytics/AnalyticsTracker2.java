package com.galneno.analytics;

/**
 * Settings of the analytics tracker: whether each recorded event is also written to the log.
 */
public final class AnalyticsTracker2 {
    private final boolean debugLogging;

    public AnalyticsTracker2(boolean debugLogging) {
        this.debugLogging = debugLogging;
    }

    public boolean isDebugLogging() {
        return debugLogging;
    }
}
