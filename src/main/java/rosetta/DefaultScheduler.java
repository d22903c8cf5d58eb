/*
 * Schedules transport events. onEvent hands each event to the executor wrapped in a
 * ProcessRunnable. runJob resolves the backend named by the context, lets it decorate the event,
 * and runs a TransportExecutor for the decorated event inside the synchronization guard's critical
 * section. Outcomes are reported through the callback's onError: null after a successful run, an
 * exception otherwise. access$3700 calls the event store's findRecord and then asks the work
 * scheduler to schedule the context.
 */
package rosetta;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import javax.inject.Inject;

public class DefaultScheduler implements EventListener4 {

    private final Executor executor;
    final BackendRegistry backendRegistry;
    final WorkScheduler jobScheduler;
    final RecordStore eventStore;
    final SynchronizationGuard synchronizer;

    /**
     * Logs under TransportRuntime's class name rather than this class's name.
     */
    static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());

    @Inject
    public DefaultScheduler(Executor executor, BackendRegistry backendRegistry,
            WorkScheduler jobScheduler,
            RecordStore eventStore, SynchronizationGuard synchronizer) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.jobScheduler = jobScheduler;
        this.eventStore = eventStore;
        this.synchronizer = synchronizer;
    }

    /**
     * Calls findRecord before schedule, discards findRecord's result, and returns null in every
     * case.
     */
    static Object access$3700(DefaultScheduler scheduler, TransportContext transportContext, Attributes2 event) {
        scheduler.eventStore.findRecord(transportContext, event);
        scheduler.jobScheduler.schedule(transportContext, 1);
        return null;
    }

    static void runJob(DefaultScheduler scheduler, TransportContext transportContext, ErrorCallback callback, Attributes2 event) {
        try {
            TransportBackend backend = scheduler.backendRegistry.get(transportContext.getBackendName());
            // A missing backend is reported to the callback as an IllegalArgumentException rather
            // than thrown. Nothing is decorated or run in that case.
            if (backend == null) {
                String message = String.format("Transport backend '%s' is not registered", transportContext.getBackendName());
                logger.warning(message);
                callback.onError(new IllegalArgumentException(message));
                return;
            }
            // The event is converted to its internal form for the backend's decorate and converted
            // back, so the executor receives the backend's decorated version.
            Attributes2 decorated = Attributes2.fromEventInternal(backend.decorate(event.toEventInternal()));
            // The critical section runs synchronously, and success is reported only after it
            // returns.
            scheduler.synchronizer.runCriticalSection(TransportExecutor.create(scheduler, transportContext, decorated));
            callback.onError(null);
        } catch (Exception e) {
            logger.warning("Error scheduling event " + e.getMessage());
            callback.onError(e);
        }
    }

    @Override
    public void onEvent(TransportContext transportContext, Attributes2 event, ErrorCallback callback) {
        // Returns as soon as the task is handed over. The backend lookup and the callback happen
        // when the executor runs the ProcessRunnable.
        this.executor.execute(ProcessRunnable.create(this, transportContext, callback, event));
    }

}
