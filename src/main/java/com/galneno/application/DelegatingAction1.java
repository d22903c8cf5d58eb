package com.galneno.application;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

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
        // An argument that is not an AdvertisingIdClient.Info throws ClassCastException here.
        this.target.logEvent((AdvertisingIdClient.Info) obj);
    }
}
