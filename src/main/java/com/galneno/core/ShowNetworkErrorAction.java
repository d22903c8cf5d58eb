/*
 * Holds a pre-resolved title, message and accept action and shows them as a dialog on whichever
 * view withView passes in.
 */
package com.galneno.core;

import rx.functions.Action0;
import rx.functions.Action1;

final class ShowNetworkErrorAction implements Action1<BaseView> {
    private final String title;
    private final String message;
    private final Action0 action;

    ShowNetworkErrorAction(String title, String message, Action0 action) {
        this.title = title;
        this.message = message;
        this.action = action;
    }

    @Override
    public void call(BaseView view) {
        view.showDialog(title, message, action);
    }
}
