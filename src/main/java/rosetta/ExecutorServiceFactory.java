/*
 * Factory contract for building plain and scheduled executor services from a given thread factory,
 * priority and, for scheduled ones, pool size.
 */
package rosetta;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorServiceFactory {
    ExecutorService newExecutorService(ThreadFactory threadFactory, int priority);

    ScheduledExecutorService newScheduledExecutorService(int poolSize, ThreadFactory threadFactory, int priority);
}
