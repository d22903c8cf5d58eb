/*
 * Builds executors that each run tasks on at most one thread from the given factory. The priority
 * arguments are ignored, and so is the requested pool size.
 */
package rosetta;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Factory which creates single thread executors (scheduled and non-scheduled).
 */
final class SingleThreadExecutorFactory implements ExecutorServiceFactory {

  @Override
  public final ExecutorService newExecutorService(final ThreadFactory factory,
      final int ignoredPriority) {
    // One core thread with an unbounded queue runs tasks in submission order. Because core timeout
    // is allowed, the thread exits after 60 idle seconds and a new one is created for the next
    // task.
    final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS,
        new LinkedBlockingQueue<>(), factory);
    executor.allowCoreThreadTimeOut(true);
    // The wrapper stops callers from casting back to ThreadPoolExecutor and changing the pool
    // settings.
    return Executors.unconfigurableExecutorService(executor);
  }

  @Override
  public final ScheduledExecutorService newScheduledExecutorService(final int ignoredPoolSize,
      final ThreadFactory factory, final int ignoredPriority) {
    return Executors.unconfigurableScheduledExecutorService(
        Executors.newScheduledThreadPool(1, factory));
  }
}
