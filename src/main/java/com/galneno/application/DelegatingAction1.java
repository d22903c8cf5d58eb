package com.galneno.application;

import rosetta.ApplicationEvents;

import rx.functions.Action1;

/**
 * Forwards each received value to GalneNoApplication.logEvent.
 */
public final class DelegatingAction1 implements Action1 {
    public final GalneNoApplication target;

    public DelegatingAction1(GalneNoApplication galneNoApplication) {
        this.target = galneNoApplication;
    }

    @Override
    public final void call(Object obj) {
        // An argument that is not an ApplicationEvents.Event throws ClassCastException here.
        this.target.logEvent((ApplicationEvents.Event) obj);
    }
}
