/*
 * Enum singleton holding the analytics component; getAnalyticsComponent returns null until init
 * runs, and each init call replaces it.
 */
package com.galneno.analytics;

import rosetta.AppComponent;

public enum AnalyticsSingleton {
    INSTANCE;

    AnalyticsComponent2 analyticsComponent;

    public AnalyticsComponent2 getAnalyticsComponent() {
        return analyticsComponent;
    }

    public void init(AppComponent appComponent) {
        analyticsComponent = AnalyticsComponent2.DeviceType.create(appComponent);
    }
}
