/*
 * Supplies the row-flow experiment to ExperimentVariationProvider, which receives the
 * remote-config store, analytics tracker and logger; getExperiment always returns the
 * RowFlowVariation singleton.
 */
package rosetta;

import com.galneno.analytics.AnalyticsTracker;

public final class RemoteConfigAdapter
    extends ExperimentVariationProvider<RowFlowVariation, RowFlowVariation.RowFlowVariant>
    implements SingleExecutor {
  public RemoteConfigAdapter(
      ValueStore firebaseRemoteConfigWrapper,
      AnalyticsTracker analyticsWrapper,
      AnalyticsLogger2 crashlyticsActivityLogger) {
    super(firebaseRemoteConfigWrapper, analyticsWrapper, crashlyticsActivityLogger);

    // Java requires the super call first, so these null checks run only after the superclass has
    // already received the arguments.
    Preconditions5.checkNotNullParameter(
        firebaseRemoteConfigWrapper, "firebaseRemoteConfigWrapper");
    Preconditions5.checkNotNullParameter(analyticsWrapper, "analyticsWrapper");
    Preconditions5.checkNotNullParameter(crashlyticsActivityLogger, "crashlyticsActivityLogger");
  }

  @Override
  public VariantResolver<RowFlowVariation.RowFlowVariant> getExperiment() {
    return RowFlowVariation.INSTANCE;
  }
}
