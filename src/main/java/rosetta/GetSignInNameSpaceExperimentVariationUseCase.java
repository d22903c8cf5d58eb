/*
 * Binds ExperimentVariationProvider to the sign-in namespace experiment. The constructor passes
 * remote config, analytics and the activity logger to the base, and getExperiment names the
 * experiment.
 */
package rosetta;

import com.galneno.analytics.AnalyticsTracker;

/**
 * Reads the sign-in namespace experiment's variation from remote config.
 */
public final class GetSignInNameSpaceExperimentVariationUseCase extends ExperimentVariationProvider {

    public GetSignInNameSpaceExperimentVariationUseCase(ValueStore firebaseRemoteConfigWrapper, AnalyticsTracker analyticsWrapper, AnalyticsLogger2 crashlyticsActivityLogger) {
        super(firebaseRemoteConfigWrapper, analyticsWrapper, crashlyticsActivityLogger);
    }

    @Override
    public VariantResolver<SignInNameSpaceExperiment.Variation> getExperiment() {
        // The single shared INSTANCE is returned every time.
        return SignInNameSpaceExperiment.INSTANCE;
    }
}
