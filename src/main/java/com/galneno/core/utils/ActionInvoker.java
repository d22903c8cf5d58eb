/*
 * Singleton subscriber that casts each emitted item to Action0 and runs it; RxThrottler uses it
 * for its throttled stream.
 */
package com.galneno.core.utils;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Invokes the received action.
 */
public final class ActionInvoker implements Action1 {
    public static final ActionInvoker INSTANCE = new ActionInvoker();

    private ActionInvoker() {
    }

    @Override
    public final void call(Object obj) {
        ((Action0) obj).call();
    }
}
