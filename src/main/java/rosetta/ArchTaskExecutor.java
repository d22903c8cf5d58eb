/*
 * Process-wide singleton TaskExecutor that forwards execute8 and isRunning to a delegate, which
 * starts as a DefaultTaskExecutor and is not reassigned in this class. A static Executor adapter
 * routes plain Executor calls through the singleton, creating the singleton on first use.
 */
package rosetta;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public class ArchTaskExecutor extends TaskExecutor {

    /**
     * volatile so the double-checked locking in getInstance gives other threads a fully
     * constructed instance.
     */
    private volatile static ArchTaskExecutor instance = null;

    private static final Executor executor = new Executor() {
        @Override
        public void execute(@NonNull Runnable command) {
            // Looks up the singleton on each call instead of capturing it, so work always goes
            // through its current delegate.
            ArchTaskExecutor.getInstance().execute8(command);
        }
    };

    private TaskExecutor defaultTaskExecutor = new DefaultTaskExecutor();

    private TaskExecutor delegate = defaultTaskExecutor;

    private ArchTaskExecutor() {}

    public static Executor getExecutor() {
        return executor;
    }

    public static ArchTaskExecutor getInstance() {
        // The fast path skips locking once the instance exists. The second null check inside the
        // lock keeps two racing threads from each creating one.
        if (instance != null) {
            return instance;
        }
        synchronized (ArchTaskExecutor.class) {
            if (instance == null) {
                instance = new ArchTaskExecutor();
            }
        }
        return instance;
    }

    @Override
    public void execute8(Runnable runnable) {
        delegate.execute8(runnable);
    }

    @Override
    public boolean isRunning() {
        return delegate.isRunning();
    }
}
