// Stand-in for the Braze (Appboy) SDK's com.appboy.events.InAppMessageEvent (not served by any
// registry here): the in-app message handed to subscribers.
package com.appboy.events;

import com.appboy.models.IInAppMessage;

public class InAppMessageEvent {
    private final IInAppMessage inAppMessage;

    public InAppMessageEvent(IInAppMessage inAppMessage) {
        this.inAppMessage = inAppMessage;
    }

    public IInAppMessage getInAppMessage() {
        return inAppMessage;
    }
}
