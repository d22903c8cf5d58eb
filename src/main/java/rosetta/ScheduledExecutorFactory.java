/*
 * Each call creates a new single-thread scheduled pool. unconfigurableScheduledExecutorService
 * wraps it, so callers cannot cast it back to change its configuration.
 */
package rosetta;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

final class ScheduledExecutorFactory implements ScheduledExecutorProvider {
    @Override
    public final ScheduledExecutorService newScheduledExecutor(int idTokenIn, int impressionLimit) {
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1));
    }
}
