/*
 * Ties the unlock-lesson-2 demo experiment to the shared variation machinery: the constructor
 * forwards the remote config, analytics and logging collaborators to ExperimentVariationProvider,
 * and getExperiment always returns the DemoUsersExperiment singleton.
 */
package rosetta;

import com.galneno.analytics.AnalyticsTracker;

public final class DetermineUnlockLesson2ForDemoUsersExperimentUseCase extends ExperimentVariationProvider<DemoUsersExperiment, DemoUsersExperiment.Variation> {

    public DetermineUnlockLesson2ForDemoUsersExperimentUseCase(ValueStore firebaseRemoteConfigWrapper, AnalyticsTracker analyticsWrapper, AnalyticsLogger2 crashlyticsActivityLogger) {
        super(firebaseRemoteConfigWrapper, analyticsWrapper, crashlyticsActivityLogger);
    }

    @Override
    public VariantResolver<DemoUsersExperiment.Variation> getExperiment() {
        return DemoUsersExperiment.INSTANCE;
    }
}
