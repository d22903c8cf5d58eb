/*
 * Shows an ErrorInfo as a dialog on the given view: the first string is the title, the second is
 * the message, and action runs on accept.
 */
package com.galneno.core;

import rosetta.ErrorInfo;

import rx.functions.Action0;
import rx.functions.Action1;

final class ShowErrorDialogAction implements Action1<BaseView> {
    private final ErrorInfo errorInfo;
    private final Action0 action;

    ShowErrorDialogAction(ErrorInfo errorInfo, Action0 action) {
        this.errorInfo = errorInfo;
        this.action = action;
    }

    @Override
    public void call(BaseView baseView) {
        baseView.showDialog(errorInfo.first, errorInfo.second, action);
    }
}
