/*
 * Used by showSystemError; the strings are resolved before construction, so this class only
 * displays them as a dialog with the accept action.
 */
package com.galneno.core;

import rx.functions.Action0;
import rx.functions.Action1;

final class ShowSystemErrorAction implements  Action1<BaseView> {
    private final String title;
    private final String message;
    private final Action0 action;

    ShowSystemErrorAction(String title, String message, Action0 action) {
        this.title = title;
        this.message = message;
        this.action = action;
    }

    @Override
    public void call(BaseView baseView) {
        baseView.showDialog(title, message, action);
    }
}
