package com.galneno.application;

import rx.functions.Action0;

/**
 * Action0 that forwards call() to GalneNoApplication.triggerStartupAnalytics with the stored
 * owner.
 */
public final class DelegatingAction0 implements Action0 {

    public final GalneNoApplication owner;

    public DelegatingAction0(final GalneNoApplication owner) {
        this.owner = owner;
    }

    @Override
    public final void call() {
        GalneNoApplication.triggerStartupAnalytics(owner);
    }
}
