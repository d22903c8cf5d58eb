/*
 * Action0 that holds an AnalyticsWrapperImpl and, when called, passes it to the static
 * AnalyticsWrapperImpl.startSessionFrom.
 */
package com.galneno.analytics;

import rx.functions.Action0;

/** Forwards completion to {@link AnalyticsWrapperImpl#startSessionFrom}.  */

public final class SessionStopAction implements Action0 {
    public final AnalyticsWrapperImpl tracker;

    public SessionStopAction(AnalyticsWrapperImpl tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void call() {
        AnalyticsWrapperImpl.startSessionFrom(tracker);
    }
}
