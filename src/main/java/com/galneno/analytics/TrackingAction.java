/*
 * An RxJava Action0 that captures two receivers, an event name and its BooleanCheck and
 * VersionCodeSource arguments at construction, then on each call() passes them unchanged to
 * AnalyticsWrapperImpl.initWrappersFrom.
 */
package com.galneno.analytics;

import rx.functions.Action0;

public final class TrackingAction implements Action0 {
    public final com.galneno.core.utils.BooleanCheck attributes;
    public final String eventName;
    public final com.galneno.core.utils.VersionCodeSource metadata;
    public final AnalyticsWrapperImpl receiver;
    public final CurrencyParser receiver2;

    public TrackingAction(AnalyticsWrapperImpl analyticsWrapperImpl, CurrencyParser currencyParser, String eventName, com.galneno.core.utils.BooleanCheck attributes, com.galneno.core.utils.VersionCodeSource metadata) {
        this.receiver = analyticsWrapperImpl;
        this.receiver2 = currencyParser;
        this.eventName = eventName;
        this.attributes = attributes;
        this.metadata = metadata;
    }

    /**
     * The fields are final, so repeated calls run initWrappersFrom again with identical arguments.
     */
    @Override
    public final void call() {
        AnalyticsWrapperImpl.initWrappersFrom(this.receiver, this.receiver2, this.eventName, this.attributes, this.metadata);
    }
}
