package rosetta;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

/**
 * Stateless shared instance; each response must be a CrashlyticsReport or the cast throws.
 */
final class ResultMapper13 implements Transformer {

  private static final ResultMapper13 INSTANCE = new ResultMapper13();

  private ResultMapper13() {}

  public static Transformer getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object response) {
    return TaskUtils.access$3900((CrashlyticsReport) response);
  }
}
