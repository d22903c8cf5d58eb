package rosetta;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;

/**
 * Forwards events to the analytics client under the "clx" origin.
 */
public class AnalyticsLogger implements BundleResultListener {

    private final AnalyticsConnector analytics;

    public AnalyticsLogger(AnalyticsConnector analytics) {
        this.analytics = analytics;
    }

    /**
     * The request key becomes the event name, and the result bundle is passed on as it is.
     */
    @Override
    public void onResult(String requestKey, Bundle result) {
        analytics.logEvent("clx", requestKey, result);
    }
}
