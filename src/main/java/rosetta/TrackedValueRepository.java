package rosetta;

import com.galneno.analytics.AnalyticsTracker;

/**
 * Built by AppModule from the value store and the two analytics sinks it is given, which it keeps.
 */
public final class TrackedValueRepository {
    private final ValueStore valueStore;
    private final AnalyticsTracker analyticsTracker;
    private final AnalyticsLogger2 analyticsLogger2;

    public TrackedValueRepository(ValueStore valueStore, AnalyticsTracker analyticsTracker,
            AnalyticsLogger2 analyticsLogger2) {
        this.valueStore = valueStore;
        this.analyticsTracker = analyticsTracker;
        this.analyticsLogger2 = analyticsLogger2;
    }
}
