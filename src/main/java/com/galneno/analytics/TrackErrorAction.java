/*
 * Raw Action1 that casts its argument to Throwable and hands it to AnalyticsEventTracker.onError;
 * loadUser and sendEvents use it as their error callback.
 */
package com.galneno.analytics;

import rx.functions.Action1;

/** Forwards each error to {@link AnalyticsEventTracker#onError}.
 */

public final class TrackErrorAction implements Action1 {
    public final AnalyticsEventTracker tracker;

    public TrackErrorAction(AnalyticsEventTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void call(Object event) {
        AnalyticsEventTracker.onError(tracker, (Throwable) event);
    }
}
