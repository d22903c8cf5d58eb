/*
 * Experiment variation provider bound to PurchaseScreenExperiment2. It hands its three
 * dependencies to ExperimentVariationProvider and names PurchaseScreenExperiment2.INSTANCE as the
 * experiment whose Variant it resolves.
 */
package rosetta;

import com.galneno.analytics.AnalyticsTracker;

public final class RemoteConfigUseCase extends ExperimentVariationProvider<PurchaseScreenExperiment2, PurchaseScreenExperiment2.Variant> {
    @Override
    public VariantResolver<PurchaseScreenExperiment2.Variant> getExperiment() {
        return PurchaseScreenExperiment2.INSTANCE;
    }

    public RemoteConfigUseCase(ValueStore firebaseRemoteConfigWrapper, AnalyticsTracker analyticsWrapper, AnalyticsLogger2 crashlyticsActivityLogger) {
        super(firebaseRemoteConfigWrapper, analyticsWrapper, crashlyticsActivityLogger);
        // Java requires the super call first, so these null checks run only after the superclass
        // has already received the arguments.
        Preconditions5.checkNotNullParameter(firebaseRemoteConfigWrapper, "firebaseRemoteConfigWrapper");
        Preconditions5.checkNotNullParameter(analyticsWrapper, "analyticsWrapper");
        Preconditions5.checkNotNullParameter(crashlyticsActivityLogger, "crashlyticsActivityLogger");
    }
}
