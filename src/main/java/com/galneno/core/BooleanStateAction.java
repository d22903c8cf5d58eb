/*
 * Forwards each online-status Boolean from BasePresenter.onStart to onNetworkState; null fails on
 * unboxing.
 */
package com.galneno.core;

import rx.functions.Action1;

final class BooleanStateAction implements Action1<Boolean> {
    private final BasePresenter presenter;

    BooleanStateAction(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Boolean state) {
        presenter.onNetworkState(state);
    }
}
