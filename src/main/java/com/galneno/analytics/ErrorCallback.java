/*
 * Rx Action1 that casts each emitted item to Throwable and passes it, with the stored presenter,
 * to PathProgressAnalytics.handleError.
 */
package com.galneno.analytics;

import rx.functions.Action1;

public final class ErrorCallback implements Action1 {

    public final PathProgressAnalytics presenter;

    public ErrorCallback(final PathProgressAnalytics presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(final Object o) {
        PathProgressAnalytics.handleError(this.presenter, (Throwable)o);
    }
}
