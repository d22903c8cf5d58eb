/*
 * An RxJava Action1 that casts each value to Throwable and passes it, with the stored
 * AnalyticsWrapperImpl, to AnalyticsWrapperImpl.recordExceptionFrom.
 */
package com.galneno.analytics;

import rx.functions.Action1;

public final class FailureTrackingAction implements Action1 {
    public final AnalyticsWrapperImpl receiver;

    public FailureTrackingAction(AnalyticsWrapperImpl analyticsWrapperImpl) {
        this.receiver = analyticsWrapperImpl;
    }

    @Override
    public final void call(Object o) {
        AnalyticsWrapperImpl.recordExceptionFrom(this.receiver, (Throwable) o);
    }
}
