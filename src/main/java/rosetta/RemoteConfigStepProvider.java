/*
 * Binds the generic experiment variation provider to ExtendedLearningCompletionExperiment, passing
 * the config store, tracker and logger to the base class and returning the experiment singleton as
 * its resolver.
 */
package rosetta;

import com.galneno.analytics.AnalyticsTracker;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigStepProvider extends ExperimentVariationProvider<ExtendedLearningCompletionExperiment, ExtendedLearningCompletionExperiment.Variation> {
    public RemoteConfigStepProvider(ValueStore firebaseRemoteConfigWrapper, AnalyticsTracker analyticsWrapper, AnalyticsLogger2 crashlyticsActivityLogger) {
        super(firebaseRemoteConfigWrapper, analyticsWrapper, crashlyticsActivityLogger);
        // These checks run only after super has received the arguments, so a null reaches the base
        // constructor before it is rejected here.
        Intrinsics.checkNotNullParameter(firebaseRemoteConfigWrapper, "firebaseRemoteConfigWrapper");
        Intrinsics.checkNotNullParameter(analyticsWrapper, "analyticsWrapper");
        Intrinsics.checkNotNullParameter(crashlyticsActivityLogger, "crashlyticsActivityLogger");
    }

    @Override
    public VariantResolver<ExtendedLearningCompletionExperiment.Variation> getExperiment() {
        return ExtendedLearningCompletionExperiment.INSTANCE;
    }
}
