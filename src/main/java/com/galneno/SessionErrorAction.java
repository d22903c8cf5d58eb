/*
 * Error callback for the resource-limit stream; it passes the throwable through
 * SessionPresenter.onRenewError to the presenter's handleError.
 */
package com.galneno;

import rx.functions.Action1;

public final class SessionErrorAction implements Action1 {
    public final SessionPresenter presenter;

    public SessionErrorAction(SessionPresenter sessionPresenter) {
        this.presenter = sessionPresenter;
    }

    @Override
    public final void call(Object obj) {
        SessionPresenter.onRenewError(this.presenter, (Throwable) obj);
    }
}
