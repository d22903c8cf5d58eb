/*
 * Shared stateless no-op, the default dismiss action in handleError.
 */
package com.galneno.core;

import rx.functions.Action0;

final class NoopAction implements Action0 {
    static final NoopAction INSTANCE = new NoopAction();

    private NoopAction() {

    }

    @Override
    public void call() {

    }
}
