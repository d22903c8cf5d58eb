/*
 * Turns a remote config string into a typed experiment variation delivered as an RxJava Single.
 * execute reads the value stored under the subclass's experiment key, reports it to analytics
 * unless it is "default", and returns a Single built from a StoreSingleAction. The string is
 * resolved in resolveVariation, reached through the public emitVariation: "default" maps to
 * "baseline", and a value the experiment cannot resolve is logged and replaced by "baseline".
 */
package rosetta;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.exceptions.UnimplementedSwitchClauseException;

import kotlin.Unit;
import rx.Single;
import rx.SingleEmitter;

public abstract class ExperimentVariationProvider<E extends VariantResolver<V>, V> {

    private final ValueStore firebaseConfig;

    private final AnalyticsTracker analytics;

    private final AnalyticsLogger2 crashlyticsLogger;

    public ExperimentVariationProvider(
            final ValueStore firebaseRemoteConfigWrapper,
            final AnalyticsTracker analyticsWrapper,
            final AnalyticsLogger2 crashlyticsActivityLogger
    ) {
        Preconditions5.checkNotNullParameter(firebaseRemoteConfigWrapper, "firebaseRemoteConfigWrapper");
        Preconditions5.checkNotNullParameter(analyticsWrapper, "analyticsWrapper");
        Preconditions5.checkNotNullParameter(crashlyticsActivityLogger, "crashlyticsActivityLogger");

        firebaseConfig = firebaseRemoteConfigWrapper;
        analytics = analyticsWrapper;
        crashlyticsLogger = crashlyticsActivityLogger;
    }

    /**
     * Called again at every use in execute and resolveVariation, so the key read and the key
     * tracked come from separate calls.
     */
    public abstract VariantResolver<V> getExperiment();

    public Single<V> execute() {
        final String variation = firebaseConfig.lookupValue(getExperiment().getKey());

        // Users left on "default" produce no analytics event.
        if (!Preconditions5.areEqual(variation, "default")) {
            analytics.trackUserAction(getExperiment().getKey(), variation);
        }

        Unit unit = Unit.INSTANCE;
        return migrateToExperimentVariationSingle(variation);
    }

    private Single<V> migrateToExperimentVariationSingle(final String migrateVariation) {
        // Single.fromEmitter runs the action only on subscription, so resolution waits until then.
        return Single.fromEmitter(new StoreSingleAction(this, migrateVariation));
    }

    /**
     * Static bridge to the private resolveVariation; the arguments pass through unchanged.
     */
    public static void emitVariation(ExperimentVariationProvider provider, String variation, SingleEmitter emitter) {
        resolveVariation(provider, variation, emitter);
    }

    // "default" resolves to the baseline; unsupported variations are logged and fall back to the baseline
    private static void resolveVariation(ExperimentVariationProvider provider, String variation, SingleEmitter emitter) {
        try {
            emitter.onSuccess(provider.getExperiment()
                    .resolve(Preconditions5.areEqual(variation, "default") ? "baseline" : variation));
        } catch (UnimplementedSwitchClauseException e) {
            provider.crashlyticsLogger.logDebug(e.getMessage());
            // If resolving "baseline" also throws, this method does not catch it.
            emitter.onSuccess(provider.getExperiment().resolve("baseline"));
        }
    }
}
