/*
 * Specializes the experiment provider for the email sign-in experiment. getExperiment returns the
 * EmailSignInExperiment singleton, and the constructor passes its three collaborators up
 * unchanged. Java requires the super call first, so the null checks run only after the base
 * constructor has received the arguments.
 */
package rosetta;

import com.galneno.analytics.AnalyticsTracker;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseConfigProvider extends ExperimentVariationProvider<EmailSignInExperiment, EmailSignInExperiment.EmailSignInVariation> {
    @Override
    public VariantResolver<EmailSignInExperiment.EmailSignInVariation> getExperiment() {
        return EmailSignInExperiment.INSTANCE;
    }

    public FirebaseConfigProvider(ValueStore firebaseRemoteConfigWrapper, AnalyticsTracker analyticsWrapper, AnalyticsLogger2 crashlyticsActivityLogger) {
        super(firebaseRemoteConfigWrapper, analyticsWrapper, crashlyticsActivityLogger);
        Intrinsics.checkNotNullParameter(firebaseRemoteConfigWrapper, "firebaseRemoteConfigWrapper");
        Intrinsics.checkNotNullParameter(analyticsWrapper, "analyticsWrapper");
        Intrinsics.checkNotNullParameter(crashlyticsActivityLogger, "crashlyticsActivityLogger");
    }
}
