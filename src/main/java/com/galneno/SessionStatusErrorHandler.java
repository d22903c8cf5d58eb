/*
 * Error callback for the session status stream; it forwards the throwable to
 * SessionPresenter.onSessionStatusError, which only logs it.
 */
package com.galneno;

import rx.functions.Action1;

public final class SessionStatusErrorHandler implements Action1 {
    public final SessionPresenter presenter;

    public SessionStatusErrorHandler(SessionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object obj) {
        this.presenter.onSessionStatusError((Throwable) obj);
    }
}
