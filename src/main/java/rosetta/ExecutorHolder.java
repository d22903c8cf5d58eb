/*
 * Lazily creates one process-wide ExecutorServiceProvider on the first getInstance call and
 * returns that same instance afterwards.
 */
package rosetta;

import java.util.concurrent.ScheduledExecutorService;

@Deprecated
public class ExecutorHolder {
    private static ExecutorProvider instance;

    public interface ExecutorProvider {
        @Deprecated
        ScheduledExecutorService getExecutor();
    }

    @Deprecated
    public static ExecutorProvider getInstance() {
        ExecutorProvider executorProvider;
        // Locking on the class object makes the null check and the assignment one step, so
        // concurrent first callers cannot create two providers.
        synchronized (ExecutorHolder.class) {
            if (instance == null) {
                instance = new ExecutorServiceProvider();
            }
            executorProvider = instance;
        }
        return executorProvider;
    }
}
