package rosetta;

import com.galneno.analytics.AnalyticsTracker;

public final class LegacyAnalyticsBaseMembersInjector implements MembersInjector<LegacyAnalyticsBase> {
    /**
     * Sets the AnalyticsTracker field that LegacyAnalyticsBase gives its subclasses.
     */
    public static void injectAnalyticsTracker(LegacyAnalyticsBase fragment, AnalyticsTracker analyticsTracker) {
        fragment.analyticsTracker2 = analyticsTracker;
    }
}
