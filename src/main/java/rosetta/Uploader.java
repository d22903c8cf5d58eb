package rosetta;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

/**
 * The copied transport runtime's uploader, built from the seven parts its component hands it (the library's
 * 3.x uploader also takes a client-metrics store, whose types are not on the classpath). The runtime only
 * holds it: nothing in the copy calls an upload step on it.
 */
public class Uploader {
    private final Context context;
    private final BackendRegistry backendRegistry;
    private final RecordStore eventStore;
    private final WorkScheduler workScheduler;
    private final Executor executor;
    private final SynchronizationGuard guard;
    private final Timestamped clock;

    Uploader(Context context, BackendRegistry backendRegistry, RecordStore eventStore, WorkScheduler workScheduler,
            Executor executor, SynchronizationGuard guard, Timestamped clock) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.executor = executor;
        this.guard = guard;
        this.clock = clock;
    }
}
