/*
 * Supplies ExecutorHolder with a scheduled executor, asking the current provider's
 * newScheduledExecutor on every getExecutor() call.
 */
package rosetta;

import java.util.concurrent.ScheduledExecutorService;

final class ExecutorServiceProvider implements ExecutorHolder.ExecutorProvider {

    @Override
    public final ScheduledExecutorService getExecutor() {
        return ProviderHolder.getProvider().newScheduledExecutor(1, ExecutorDefaults.DEFAULT_VALUE);
    }
}
