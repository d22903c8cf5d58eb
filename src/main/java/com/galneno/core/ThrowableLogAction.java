/*
 * Connectivity error callback; passes the throwable to handleErrorFor, which uses logError rather
 * than a dialog.
 */
package com.galneno.core;

import rx.functions.Action1;

final class ThrowableLogAction implements Action1<Throwable> {
    private final BasePresenter presenter;

    ThrowableLogAction(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        BasePresenter.handleErrorFor(presenter, throwable);
    }
}
