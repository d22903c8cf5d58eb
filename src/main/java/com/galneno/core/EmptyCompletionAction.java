/*
 * Shared stateless no-op, the default disconnect action for connectivity subscriptions.
 */
package com.galneno.core;

import rx.functions.Action0;

final class EmptyCompletionAction implements Action0 {
    static final EmptyCompletionAction INSTANCE = new EmptyCompletionAction();

    private EmptyCompletionAction() {

    }

    @Override
    public void call() {

    }
}
