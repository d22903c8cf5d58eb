package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class OnboardingExperiment {
    private final com.galneno.analytics.AnalyticsTracker analyticsTracker;
    private final rosetta.AnalyticsLogger2 analyticsLogger2;
    private final rosetta.ValueStore valueStore;

    public OnboardingExperiment(com.galneno.analytics.AnalyticsTracker analyticsTracker, rosetta.AnalyticsLogger2 analyticsLogger2, rosetta.ValueStore valueStore) {
        this.analyticsTracker = analyticsTracker;
        this.analyticsLogger2 = analyticsLogger2;
        this.valueStore = valueStore;
    }
}
