/*
 * Zero-argument callback that runs the action held by a home error state. getValue casts the
 * stored HomeEvent to RsTvHomeErrorState, so any other state type throws ClassCastException.
 */
package com.galneno.rstv.ui.home;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import rosetta.ValueSupplier2;

final class ErrorActionCallback extends Lambda<Unit> implements ValueSupplier2<Unit> {

    final HomeEvent state;

    ErrorActionCallback(HomeEvent state) {
        super(0);
        this.state = state;
    }

    private void runAction() {
        ((RsTvHomeErrorState) state).getAction().getValue();
    }

    @Override
    public Unit getValue() {
        runAction();
        return Unit.INSTANCE;
    }
}
