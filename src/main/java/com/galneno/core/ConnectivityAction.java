/*
 * Binds a presenter to its connect and disconnect actions. Each Boolean from checkOnline goes to
 * onConnectionChanged, which runs onConnected for true and onDisconnected for false.
 */
package com.galneno.core;

import rx.functions.Action0;
import rx.functions.Action1;

final class ConnectivityAction implements Action1<Boolean> {
    private final BasePresenter presenter;
    private final Action0 onConnected;
    private final Action0 onDisconnected;

    ConnectivityAction(BasePresenter presenter, Action0 onConnected, Action0 onDisconnected) {
        this.presenter = presenter;
        this.onConnected = onConnected;
        this.onDisconnected = onDisconnected;
    }

    @Override
    public void call(Boolean connected) {
        presenter.onConnectionChanged(onConnected, onDisconnected, connected);
    }
}
