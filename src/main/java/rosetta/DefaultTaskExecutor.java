package rosetta;

import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * ArchTaskExecutor's own executor: work runs on a small pool of background threads, and the running
 * thread is the main one when it is the main looper's.
 */
class DefaultTaskExecutor extends TaskExecutor {
    private final ExecutorService diskIO = Executors.newFixedThreadPool(4);

    @Override
    public void execute8(Runnable runnable) {
        diskIO.execute(runnable);
    }

    @Override
    public boolean isRunning() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
