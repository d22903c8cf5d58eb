/*
 * Supplies a CurrencyParser from an AnalyticsModule. Both get and the static provideAnalytics ask
 * the module's provideAnalyticsSink and pass the result through
 * Preconditions2.checkNonNullProvidesReturn before returning it.
 */
package rosetta;

import com.galneno.analytics.CurrencyParser;

public final class AnalyticsProvider implements Factory<CurrencyParser> {
    private final AnalyticsModule module;

    public AnalyticsProvider(AnalyticsModule analyticsModule) {
        this.module = analyticsModule;
    }

    public static AnalyticsProvider create(AnalyticsModule analyticsModule) {
        return new AnalyticsProvider(analyticsModule);
    }

    public static CurrencyParser provideAnalytics(AnalyticsModule analyticsModule) {
        CurrencyParser provideAnalyticsSink = analyticsModule.provideAnalyticsSink();
        Preconditions2.checkNonNullProvidesReturn(provideAnalyticsSink);
        return provideAnalyticsSink;
    }

    @Override
    public CurrencyParser get() {
        // Each call asks the module again, and nothing is cached here.
        return provideAnalytics(this.module);
    }
}
