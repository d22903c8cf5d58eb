/*
 * Supplies the InAppMessageListener: get() pulls the event stream from its provider, hands it to
 * AnalyticsModule and returns the module's result; nothing is cached, so each get() asks the
 * module again.
 */
package rosetta;

import javax.inject.Provider;

public final class InAppMessageListenerFactory implements Factory<InAppMessageListener> {
    private final AnalyticsModule module;
    private final Provider<EventStream> inAppMessageEventsBroadcastProvider;

    public InAppMessageListenerFactory(AnalyticsModule module, Provider<EventStream> inAppMessageEventsBroadcastProvider) {
        this.module = module;
        this.inAppMessageEventsBroadcastProvider = inAppMessageEventsBroadcastProvider;
    }

    public static InAppMessageListenerFactory create(AnalyticsModule module, Provider<EventStream> inAppMessageEventsBroadcastProvider) {
        return new InAppMessageListenerFactory(module, inAppMessageEventsBroadcastProvider);
    }

    /**
     * Static form for callers that already hold the event stream; the module's result passes
     * through Preconditions2's non-null provides check before it is returned.
     */
    public static InAppMessageListener provideInAppMessageListener(AnalyticsModule module, EventStream inAppMessageEventsBroadcast) {
        InAppMessageListener inAppMessageListener = module.provideInAppMessageListener(inAppMessageEventsBroadcast);
        Preconditions2.checkNonNullProvidesReturn(inAppMessageListener);
        return inAppMessageListener;
    }

    @Override
    public InAppMessageListener get() {
        return provideInAppMessageListener(module, inAppMessageEventsBroadcastProvider.get());
    }
}
