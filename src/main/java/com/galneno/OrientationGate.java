/*
 * Forwards start and stop to an attached PresenterView only while the current activity is in
 * landscape. onStart checks orientation and attachment and starts the view at most once until
 * onStop. onStop depends only on the started flag, so a view that was started is stopped even if
 * the device has since left landscape.
 */
package com.galneno;

import android.app.Activity;
import android.content.res.Configuration;

import com.galneno.core.PresenterView;
import com.galneno.core.ViewController;

import rx.functions.Func0;

/**
 * A {@link com.galneno.core.ViewController} that begins/ends with the activity being landscape.
 */
public final class OrientationGate implements ViewController {

    private final Func0<Activity> activityProvider;
    private boolean started;
    private PresenterView<?> controller;

    /**
     * Creates a {@link OrientationGate}.
     */
    public OrientationGate(Func0<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public boolean isAttached() {
        // The activity is fetched fresh on each call; a null activity counts as not landscape.
        Activity activity = activityProvider.call();
        return isLandscape(activity) && controller != null;
    }

    private boolean isLandscape(Activity activity) {
        return activity != null
                && activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public void attachView(PresenterView<?> controller) {
        this.controller = controller;
    }

    @Override
    public void onStart() {
        if (isAttached() && !started) {
            started = true;
            controller.onStart();
        }
    }

    @Override
    public void onStop() {
        if (started) {
            started = false;
            controller.onStop();
        }
    }
}
