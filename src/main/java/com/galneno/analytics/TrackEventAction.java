/*
 * Raw Action1 that loadUser uses as its success callback; it casts the value to CourseRequest, so
 * a value of another type throws ClassCastException.
 */
package com.galneno.analytics;

import rosetta.CourseRequest;

import rx.functions.Action1;

/** Forwards each emitted value to {@link AnalyticsEventTracker#onEvent}.
 */

public final class TrackEventAction implements Action1 {
    public final AnalyticsEventTracker tracker;

    public TrackEventAction(AnalyticsEventTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void call(Object event) {
        AnalyticsEventTracker.onEvent(tracker, (CourseRequest) event);
    }
}
