/*
 * Plugs PortraitModeExperiment into ExperimentVariationProvider, which gets the remote config
 * store, analytics tracker and logger unchanged from the constructor.
 */
package rosetta;

import com.galneno.analytics.AnalyticsTracker;

/**
 * Reads the audio companion portrait mode experiment's variation from remote config.
 */
public final class BaselineChecker extends ExperimentVariationProvider<PortraitModeExperiment, PortraitModeExperiment.Variation> {

    public BaselineChecker(ValueStore firebaseRemoteConfigWrapper, AnalyticsTracker analyticsWrapper, AnalyticsLogger2 crashlyticsActivityLogger) {
        super(firebaseRemoteConfigWrapper, analyticsWrapper, crashlyticsActivityLogger);
    }

    @Override
    public VariantResolver<PortraitModeExperiment.Variation> getExperiment() {
        return PortraitModeExperiment.INSTANCE;
    }
}
