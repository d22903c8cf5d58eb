/*
 * Shared stateless value action that ignores its argument, used by the three-argument
 * resubscribeSingle.
 */
package com.galneno.core.datastore;

import rx.functions.Action1;

public final class NoOpSingleAction implements Action1 {
    private NoOpSingleAction() {

    }

    public static final NoOpSingleAction INSTANCE = new NoOpSingleAction();

    public final void call(final Object o) {

    }
}
