/*
 * Wraps a scheduler job as a Runnable. create captures the scheduler, transport context, error
 * callback and attributes, and run later passes all four to the static DefaultScheduler.runJob.
 */
package rosetta;

/**
 * Job that needs to be run with {@link DefaultScheduler}
 */
final class ProcessRunnable implements Runnable {
    private final DefaultScheduler scheduler;
    private final TransportContext transportContext;
    private final ErrorCallback errorCallback;
    private final Attributes2 attributes;

    /**
     * Private, so instances come only from create, which exposes them as a plain Runnable.
     */
    private ProcessRunnable(DefaultScheduler scheduler, TransportContext transportContext, ErrorCallback errorCallback, Attributes2 attributes) {
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.errorCallback = errorCallback;
        this.attributes = attributes;
    }

    public static Runnable create(
        DefaultScheduler scheduler, TransportContext transportContext, ErrorCallback errorCallback, Attributes2 attributes) {
        return new ProcessRunnable(scheduler, transportContext, errorCallback, attributes);
    }

    @Override
    public void run() {
        // Every run call invokes runJob again with the same captured values.
        DefaultScheduler.runJob(this.scheduler, this.transportContext, this.errorCallback, this.attributes);
    }
}
