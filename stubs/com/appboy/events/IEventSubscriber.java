// Stand-in for the Braze (Appboy) SDK's com.appboy.events.IEventSubscriber (not served by any
// registry here).
package com.appboy.events;

public interface IEventSubscriber<T> {
    void trigger(T event);
}
