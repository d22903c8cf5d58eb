/*
 * Binds ExperimentVariationProvider, typed with the row product offering experiment and its
 * Variation, to that experiment. The three collaborators go straight to the base, which does the
 * reading.
 */
package rosetta;

import com.galneno.analytics.AnalyticsTracker;

/**
 * The row product offering experiment's variation (SKU filters, purchase screens).
 */
public final class GetRowProductOfferingExperimentUseCase extends ExperimentVariationProvider<RowProductOfferingExperiment, RowProductOfferingExperiment.Variation> {

    public GetRowProductOfferingExperimentUseCase(ValueStore firebaseRemoteConfigWrapper, AnalyticsTracker analyticsWrapper, AnalyticsLogger2 crashlyticsActivityLogger) {
        super(firebaseRemoteConfigWrapper, analyticsWrapper, crashlyticsActivityLogger);
    }

    @Override
    public VariantResolver<RowProductOfferingExperiment.Variation> getExperiment() {
        // The shared INSTANCE is returned on each call, so every caller resolves against one
        // experiment object.
        return RowProductOfferingExperiment.INSTANCE;
    }
}
