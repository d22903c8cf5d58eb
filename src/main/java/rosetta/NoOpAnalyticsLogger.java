/*
 * Analytics logger that drops every event. logEvent ignores its name and bundle and only writes a
 * debug line through CrashlyticsLogger2.
 */
package rosetta;

import android.os.Bundle;

public class NoOpAnalyticsLogger implements AnalyticsEventLogger {
    @Override
    public void logEvent(final String name, final Bundle bundle) {
        CrashlyticsLogger2.getLogger().debug("Skipping logging Crashlytics event to Firebase, no Firebase Analytics");
    }
}
