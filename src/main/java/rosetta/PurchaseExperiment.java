package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class PurchaseExperiment {
    private final rosetta.ValueStore valueStore;
    private final com.galneno.analytics.AnalyticsTracker analyticsTracker;
    private final rosetta.AnalyticsLogger2 analyticsLogger2;

    public PurchaseExperiment(rosetta.ValueStore valueStore, com.galneno.analytics.AnalyticsTracker analyticsTracker, rosetta.AnalyticsLogger2 analyticsLogger2) {
        this.valueStore = valueStore;
        this.analyticsTracker = analyticsTracker;
        this.analyticsLogger2 = analyticsLogger2;
    }
}
