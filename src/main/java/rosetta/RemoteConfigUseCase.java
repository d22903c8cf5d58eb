package rosetta;

import com.galneno.analytics.AnalyticsTracker;

public final class RemoteConfigUseCase extends ExperimentVariationProvider<PurchaseScreenExperiment2, PurchaseScreenExperiment2.Variant> {
    /**
     * Variants always resolve through the shared PurchaseScreenExperiment2 instance.
     */
    @Override
    public VariantResolver<PurchaseScreenExperiment2.Variant> getExperiment2() {
        return PurchaseScreenExperiment2.INSTANCE;
    }

    /**
     * Each dependency is null-checked by name before the superclass is built, so a missing one
     * fails naming its parameter.
     */
    public RemoteConfigUseCase(ValueStore firebaseRemoteConfigWrapper, AnalyticsTracker analyticsWrapper, AnalyticsLogger2 crashlyticsActivityLogger) {
        Preconditions5.checkNotNullParameter(firebaseRemoteConfigWrapper, "firebaseRemoteConfigWrapper");
        Preconditions5.checkNotNullParameter(analyticsWrapper, "analyticsWrapper");
        Preconditions5.checkNotNullParameter(crashlyticsActivityLogger, "crashlyticsActivityLogger");
        super(firebaseRemoteConfigWrapper, analyticsWrapper, crashlyticsActivityLogger);
    }
}
