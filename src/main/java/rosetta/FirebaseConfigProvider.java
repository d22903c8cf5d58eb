package rosetta;

import com.galneno.analytics.AnalyticsTracker;

public final class FirebaseConfigProvider extends ExperimentVariationProvider<EmailSignInExperiment, EmailSignInExperiment.EmailSignInVariation> {
    @Override
    public VariantResolver<EmailSignInExperiment.EmailSignInVariation> getExperiment() {
        return EmailSignInExperiment.INSTANCE;
    }

    public FirebaseConfigProvider(ValueStore firebaseRemoteConfigWrapper, AnalyticsTracker analyticsWrapper, AnalyticsLogger2 crashlyticsActivityLogger) {
        super(firebaseRemoteConfigWrapper, analyticsWrapper, crashlyticsActivityLogger);
        Intrinsics.e(firebaseRemoteConfigWrapper, "firebaseRemoteConfigWrapper");
        Intrinsics.e(analyticsWrapper, "analyticsWrapper");
        Intrinsics.e(crashlyticsActivityLogger, "crashlyticsActivityLogger");
    }
}
