/*
 * Shared stateless value action that ignores its argument, used by resubscribeObservablePublish.
 */
package com.galneno.core.datastore;

import rx.functions.Action1;

public final class NoOpAction implements Action1 {
    private NoOpAction() {

    }

    public static final NoOpAction INSTANCE = new NoOpAction();

    public final void call(final Object o) {

    }
}
