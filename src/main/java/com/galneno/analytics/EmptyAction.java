/*
 * Shared Action0 singleton used as a completion callback; call() delegates to
 * AnalyticsEventTracker.noOp, which does nothing.
 */
package com.galneno.analytics;

import rx.functions.Action0;

/** Completion action that does nothing.  */

public final class EmptyAction implements Action0 {
    public static final EmptyAction INSTANCE;

    static {
        INSTANCE = new EmptyAction();
    }

    private EmptyAction() { }

    @Override
    public final void call() {
       AnalyticsEventTracker.noOp();
    }
}
