package rosetta;

import android.annotation.SuppressLint;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A singleton that is used to collect and queue up Memory
 * metrics.
 */
public class MemoryMetricCollector {

    @SuppressLint("StaticFieldLeak")
    private final static MemoryMetricCollector INSTANCE = new MemoryMetricCollector();

    private final ScheduledExecutorService executor;

    private ScheduledFuture collectorFuture = null;

    private final Runtime runtime;

    private PerformanceLogger logger;

    private long intervalMs = -1;

    public final ConcurrentLinkedQueue<MemoryMetric> metrics;

    private MemoryMetricCollector() {
        this(Executors.newSingleThreadScheduledExecutor(), Runtime.getRuntime());
    }

    MemoryMetricCollector(ScheduledExecutorService executor, Runtime runtime) {
        this.executor = executor;
        this.metrics = new ConcurrentLinkedQueue<>();
        this.runtime = runtime;
        this.logger = PerformanceLogger.getInstance();
    }

    private int usedMemoryKb() {
        return NumberUtils.toInt(StorageUnit.BYTES.toKilobytes(runtime.totalMemory() - runtime.freeMemory()));
    }

    public static MemoryMetricCollector getInstance() {
        return INSTANCE;
    }

    public static boolean isNonPositive(long intervalMs) {
        return intervalMs <= 0;
    }

    /**
     * Schedules the collection of a single memory metric.
     *
     * @param clockStamp Responsible for providing the current time.
     */
    private void scheduleCollection(ClockStamp clockStamp) {
        synchronized (this) {
            try {
                executor.schedule(CallbackRunnable2.create(this, clockStamp), 0, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException error) {
                logger.logWarning("Unable to collect Memory Metric: " + error.getMessage());
            }
        }
    }

    /**
     * Starts collecting memory metrics at a fixed interval.
     * @param intervalMs The millisecond interval between memory metric collections.
     * @param clockStamp The provider of the current time.
     */
    private void startCollecting(long intervalMs, ClockStamp clockStamp) {
        synchronized (this) {
            this.intervalMs = intervalMs;
            try {
                collectorFuture = executor.scheduleAtFixedRate(CallbackRunnable2.create(this, clockStamp), 0, intervalMs, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException error) {
                logger.logWarning("Unable to start collecting Memory Metrics: " + error.getMessage());
            }
        }
    }

    /** One collection: the metric taken at the stamp's time joins the queue. */
    static void access$3700(MemoryMetricCollector collector, ClockStamp clockStamp) {
        MemoryMetric metric = collector.buildMetric(clockStamp);
        if (metric != null) {
            collector.metrics.add(metric);
        }
    }

    final MemoryMetric buildMetric(ClockStamp clockStamp) {
        if (clockStamp == null) {
            return null;
        }

        final long currentTimeMicros = clockStamp.currentMicros();

        final MemoryMetric.Builder builder = MemoryMetric.newBuilder();

        builder.setTimestampMicros(currentTimeMicros);
        builder.setUsedMemoryKb(usedMemoryKb());

        return builder.build();
    }

    /**
     * Collects a single performance metric.
     * @param clockStamp The performance clock distributing the stamps.
     */
    public void collect(ClockStamp clockStamp) {
        scheduleCollection(clockStamp);
    }


    /**
     * Starts or restarts collection at the given interval. Values of 0 or less are ignored.
     * @param intervalMs The interval in milliseconds between collections from the runtime memory.
     * @param clockStamp The collector for tapping into the performance clock.
     */
    public void updateInterval(long intervalMs, ClockStamp clockStamp) {
        // Do nothing with the interval...
        if (isNonPositive(intervalMs)) {
            return;
        }

        if (collectorFuture != null) {
            // Restart if the interval is different...
            if (this.intervalMs != intervalMs) {
                stopCollecting();
                startCollecting(intervalMs, clockStamp);
            }
        } else {
            startCollecting(intervalMs, clockStamp);
        }
    }

    /**
     * Stops the periodic collection.
     */
    public void stopCollecting() {
        if (collectorFuture == null) { return; }

        collectorFuture.cancel(false);
        collectorFuture = null;
        intervalMs = -1;
    }
}
