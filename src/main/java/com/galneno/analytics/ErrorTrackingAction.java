/*
 * An RxJava Action1 that casts each value to Throwable and passes it, with the stored
 * AnalyticsWrapperImpl, to AnalyticsWrapperImpl.reportErrorFrom.
 */
package com.galneno.analytics;

import rx.functions.Action1;

public final class ErrorTrackingAction implements Action1 {
    public final AnalyticsWrapperImpl receiver;

    public ErrorTrackingAction(AnalyticsWrapperImpl analyticsWrapperImpl) {
        this.receiver = analyticsWrapperImpl;
    }

    @Override
    public final void call(Object o) {
        AnalyticsWrapperImpl.reportErrorFrom(this.receiver, (Throwable) o);
    }
}
