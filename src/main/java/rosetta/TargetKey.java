/*
 * AutoValue key pairing a CrashlyticsReport with a name; of builds the concrete
 * CrashlyticsReportWithSessionId subtype.
 */
package rosetta;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TargetKey {

    public static TargetKey of(final CrashlyticsReport target, final String name) {
        return new CrashlyticsReportWithSessionId(target, name);
    }

    public abstract CrashlyticsReport getTarget();

    public abstract String getName();
}
