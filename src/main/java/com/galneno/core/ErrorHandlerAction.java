/*
 * Routes a stream error to handleError, which logs it and shows a dialog if a view is attached.
 */
package com.galneno.core;

import rx.functions.Action1;

final class ErrorHandlerAction implements Action1<Throwable> {
    private final BasePresenter errorPresenter;

    ErrorHandlerAction(BasePresenter errorPresenter) {
        this.errorPresenter = errorPresenter;
    }

    @Override
    public void call(Throwable throwable) {
        errorPresenter.handleError(throwable);
    }
}
