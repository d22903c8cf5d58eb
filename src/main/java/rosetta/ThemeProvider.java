/*
 * Binds the generic experiment-variation provider to the stories portrait experiment. The three
 * collaborators go straight to the base class, and getExperiment gives it the experiment's shared
 * singleton.
 */
package rosetta;

import com.galneno.analytics.AnalyticsTracker;

/**
 * Reads the stories portrait experiment's variation from remote config.
 */
public final class ThemeProvider extends ExperimentVariationProvider<StoriesPortraitExperiment, StoriesPortraitExperiment.Variation> {

    public ThemeProvider(ValueStore firebaseRemoteConfigWrapper, AnalyticsTracker analyticsWrapper, AnalyticsLogger2 crashlyticsActivityLogger) {
        super(firebaseRemoteConfigWrapper, analyticsWrapper, crashlyticsActivityLogger);
    }

    @Override
    public VariantResolver<StoriesPortraitExperiment.Variation> getExperiment() {
        // The same INSTANCE is returned on every call.
        return StoriesPortraitExperiment.INSTANCE;
    }
}
