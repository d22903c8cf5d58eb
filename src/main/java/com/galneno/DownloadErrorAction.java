/*
 * Rx error callback that forwards the throwable to SessionPresenter.onDownloadError, which may
 * show a dialog and then restarts the download check.
 */
package com.galneno;

import rx.functions.Action1;

public final class DownloadErrorAction implements Action1 {
    public final SessionPresenter presenter;

    public DownloadErrorAction(SessionPresenter sessionPresenter) {
        this.presenter = sessionPresenter;
    }

    @Override
    public final void call(Object obj) {
        this.presenter.onDownloadError((Throwable) obj);
    }
}
