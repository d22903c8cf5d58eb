package rosetta;

import com.galneno.analytics.AnalyticsTracker;

/**
 * Sets LegacyAnalyticsBase's field directly, after the BaseFragment members.
 */
public final class AnalyticsFragmentMembersInjector implements MembersInjector<LegacyAnalyticsBase> {

    public static void injectAnalyticsTracker(LegacyAnalyticsBase instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker2 = analyticsTracker;
    }
}
