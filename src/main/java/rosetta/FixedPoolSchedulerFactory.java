/*
 * Creates a JobQueue backed by a thread pool sized to the processor count, which is read once when
 * the class loads.
 */
package rosetta;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FixedPoolSchedulerFactory {
    private static final TimeUnit keepAliveUnit;
    private static final int poolSize;

    static {
        Runtime runtime = Runtime.getRuntime();
        poolSize = runtime.availableProcessors();
        keepAliveUnit = TimeUnit.SECONDS;
    }

    public static JobQueue createScheduler() {
        // The size is clamped to at least 1; core and maximum sizes are equal and the queue is
        // unbounded, so the pool never grows past max and extra jobs wait.
        int max = Math.max(1, poolSize);
        return new ExecutorScheduler(new ThreadPoolExecutor(max, max, 1L, keepAliveUnit, new LinkedBlockingQueue<Runnable>()));
    }
}
