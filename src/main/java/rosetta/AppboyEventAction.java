/*
 * Deferred Rx action that captures a tracker, an analytics event and its properties, so
 * AppboyTracker.deliverDelayedEvent runs with them only when the action is invoked, not when it is
 * built.
 */
package rosetta;

import com.appboy.models.outgoing.AppboyProperties;

import rx.functions.Action0;

public final class AppboyEventAction implements Action0
{
    public final AppboyTracker tracker;
    public final AnalyticsEvent event;
    public final AppboyProperties properties;
    
    public AppboyEventAction(final AppboyTracker tracker, final AnalyticsEvent event, final AppboyProperties properties) {
        this.tracker = tracker;
        this.event = event;
        this.properties = properties;
    }
    
    @Override
    public final void call() {
        AppboyTracker.deliverDelayedEvent(this.tracker, this.event, this.properties);
    }
}
