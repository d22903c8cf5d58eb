package rosetta;

import android.os.Bundle;

/**
 * Where the crash reporter logs its own analytics events.
 */
public interface AnalyticsEventLogger {
    void logEvent(String name, Bundle bundle);
}
