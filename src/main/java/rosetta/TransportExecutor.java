/*
 * Critical section for the datatransport SynchronizationGuard that captures a DefaultScheduler, a
 * TransportContext and an Attributes2. When the guard runs it, execute hands all three to a static
 * DefaultScheduler method and returns that method's result. Instances come only from create, which
 * returns the CriticalSection interface type.
 */
package rosetta;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

final class TransportExecutor implements SynchronizationGuard.CriticalSection {
    private final DefaultScheduler owner;
    private final Attributes2 attributes;
    private final TransportContext transportContext;

    private TransportExecutor(final DefaultScheduler scheduler,
            final TransportContext transportContext,
            final Attributes2 attributes) {
        this.owner = scheduler;
        this.transportContext = transportContext;
        this.attributes = attributes;
    }

    public static SynchronizationGuard.CriticalSection create(DefaultScheduler scheduler,
            TransportContext transportContext,
            final Attributes2 attributes) {
        return new TransportExecutor(scheduler, transportContext, attributes);
    }

    @Override
    public Object execute() {
        return DefaultScheduler.access$3700(this.owner, this.transportContext, this.attributes);
    }
}
