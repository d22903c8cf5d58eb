package rosetta;

import com.galneno.analytics.AnalyticsTracker;

/**
 * Reads the variation of the experiment that shows demo users the purchase screen after an
 * exercise.
 */
public final class GetAfterExerciseVariationUseCase extends ExperimentVariationProvider<PurchaseScreenExperiment, PurchaseScreenExperiment.Variation> {

    public GetAfterExerciseVariationUseCase(ValueStore firebaseRemoteConfigWrapper, AnalyticsTracker analyticsWrapper, AnalyticsLogger2 crashlyticsActivityLogger) {
        super(firebaseRemoteConfigWrapper, analyticsWrapper, crashlyticsActivityLogger);
    }

    @Override
    public VariantResolver<PurchaseScreenExperiment.Variation> getExperiment() {
        return PurchaseScreenExperiment.INSTANCE;
    }
}
