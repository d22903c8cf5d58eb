package rosetta;

import android.os.Bundle;

/**
 * Forwards events to the analytics client under the "clx" origin.
 */
public class AnalyticsLogger implements BundleResultListener {

    private final AnalyticsClient analytics;

    public AnalyticsLogger(AnalyticsClient analytics) {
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
