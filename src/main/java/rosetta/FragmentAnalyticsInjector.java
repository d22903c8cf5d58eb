package rosetta;

import com.galneno.analytics.AnalyticsTracker;

/**
 * Sets the analytics tracker that LegacyAnalyticsBase fragments receive by field injection.
 */
public final class FragmentAnalyticsInjector {

    public static void injectAnalytics(LegacyAnalyticsBase instance, AnalyticsTracker analytics) {
        instance.analyticsTracker2 = analytics;
    }
}
