/*
 * Reports activity lifecycle events and the starting screen orientation to an injected
 * AnalyticsTracker. Each lifecycle override calls the superclass first and then the tracker, and
 * onCreate reads the current configuration once.
 */
package rosetta;

import android.content.res.Configuration;
import android.os.Bundle;

import com.galneno.analytics.AnalyticsTracker;

import javax.inject.Inject;

public abstract class BaseActivity extends BaseActivity2 {

    @Inject public AnalyticsTracker analytics;

    private void updateOrientation(final Configuration configuration) {
        AnalyticsTracker.OrientationState orientation = AnalyticsTracker.OrientationState.ORIENTATION_PORTRAIT;
        // Only landscape maps to the landscape state; portrait, square and undefined orientations
        // all report portrait.
        switch (configuration.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                orientation = AnalyticsTracker.OrientationState.ORIENTATION_LANDSCAPE;
                break;
            default:
                // Nothing to do here - portrait is default.
        }
        analytics.trackOrientationChanged(orientation);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so analytics must already be injected by then or this call
        // fails on a null field.
        updateOrientation(getResources().getConfiguration());
    }

    @Override
    protected void onPause() {
        super.onPause();
        analytics.trackTransition(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        analytics.trackSplashShown(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        analytics.trackActivityStarted(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        analytics.trackFragmentShown(this);
    }
}
