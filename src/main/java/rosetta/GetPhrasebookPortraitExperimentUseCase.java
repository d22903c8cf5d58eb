/*
 * Binds ExperimentVariationProvider to the phrasebook portrait experiment. The constructor
 * forwards the remote-config, analytics and logging collaborators to the base, and getExperiment
 * tells the base which experiment to read.
 */
package rosetta;

import com.galneno.analytics.AnalyticsTracker;

/**
 * Reads the phrasebook portrait experiment's variation from remote config.
 */
public final class GetPhrasebookPortraitExperimentUseCase extends ExperimentVariationProvider {

    public GetPhrasebookPortraitExperimentUseCase(ValueStore firebaseRemoteConfigWrapper, AnalyticsTracker analyticsWrapper, AnalyticsLogger2 crashlyticsActivityLogger) {
        super(firebaseRemoteConfigWrapper, analyticsWrapper, crashlyticsActivityLogger);
    }

    @Override
    public VariantResolver<PhrasebookPortraitExperiment.Variation> getExperiment() {
        // The same shared INSTANCE is returned on every call.
        return PhrasebookPortraitExperiment.INSTANCE;
    }
}
