/*
 * Event subscriber whose trigger casts each event to InAppMessageEvent and hands it, with the
 * stored wrapper, to the static AnalyticsWrapperImpl.handleInAppMessageFrom; other event types
 * throw ClassCastException.
 */
package com.galneno.analytics;

import com.appboy.events.IEventSubscriber;
import com.appboy.events.InAppMessageEvent;

public final class InAppMessageSubscriber implements IEventSubscriber {

    public final AnalyticsWrapperImpl presenter;

    public InAppMessageSubscriber(final AnalyticsWrapperImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void trigger(final Object t) {
        AnalyticsWrapperImpl.handleInAppMessageFrom(this.presenter, (InAppMessageEvent)t);
    }
}
