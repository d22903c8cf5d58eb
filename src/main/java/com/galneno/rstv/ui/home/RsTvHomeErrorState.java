package com.galneno.rstv.ui.home;

import rosetta.ValueSupplier2;

/**
 * The home screen failed to load; its action retries what failed.
 */
public final class RsTvHomeErrorState extends HomeEvent {
    private final ValueSupplier2<?> action;

    public RsTvHomeErrorState(ValueSupplier2<?> action) {
        super(null);
        this.action = action;
    }

    public final ValueSupplier2<?> getAction() {
        return this.action;
    }
}
