package com.galneno.analytics;

import android.app.Application;

public final class AnalyticsModule {

    /**
     * Stays null until the first provideAnalytics call; every tracker handed out here was built
     * with argument false.
     */
    private AnalyticsTracker2 analytics;

    // Creates the tracker on first use and returns the same instance afterwards.
    public final AnalyticsTracker2 provideAnalytics(Application application) {
        AnalyticsTracker2 analyticsTracker2 = this.analytics;
        if (analyticsTracker2 == null) {
            analyticsTracker2 = new AnalyticsTracker2(false);
            this.analytics = analyticsTracker2;
        }
        return analyticsTracker2;
    }
}
