/*
 * Experiment variation provider for ordering languages: it passes its three dependencies to
 * ExperimentVariationProvider and names OrderLanguagesExperiment.INSTANCE as the experiment whose
 * variation is resolved.
 */
package rosetta;

import com.galneno.analytics.AnalyticsTracker;

public final class OrderLanguagesExperimentUseCase extends ExperimentVariationProvider<OrderLanguagesExperiment, OrderLanguagesExperiment.Variation> {


    public OrderLanguagesExperimentUseCase(ValueStore firebaseRemoteConfigWrapper, AnalyticsTracker analyticsWrapper, AnalyticsLogger2 crashlyticsActivityLogger) {
        super(firebaseRemoteConfigWrapper, analyticsWrapper, crashlyticsActivityLogger);
        // These checks run after the superclass constructor, so a null argument reaches
        // ExperimentVariationProvider first.
        Preconditions5.checkParameterIsNotNull(firebaseRemoteConfigWrapper, "firebaseRemoteConfigWrapper");
        Preconditions5.checkParameterIsNotNull(analyticsWrapper, "analyticsWrapper");
        Preconditions5.checkParameterIsNotNull(crashlyticsActivityLogger, "crashlyticsActivityLogger");
    }

    @Override
    public VariantResolver<OrderLanguagesExperiment.Variation> getExperiment() {
        return OrderLanguagesExperiment.INSTANCE;
    }
}
