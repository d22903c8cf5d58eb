package rosetta;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TargetKey {

    /**
     * The only way to create one; it returns a CrashlyticsReportWithSessionId holding both values.
     */
    public static TargetKey of(final Target2 target, final String name) {
        return new CrashlyticsReportWithSessionId(target, name);
    }

    public abstract Target2 getTarget();

    public abstract String getName();
}
