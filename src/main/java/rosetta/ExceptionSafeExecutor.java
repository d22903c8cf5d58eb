/*
 * Wraps another Executor so each submitted Runnable runs inside a SafeRunnable that logs and
 * swallows any Exception. This keeps a failing task from propagating out to the delegate's worker
 * thread.
 */
package rosetta;

import java.util.concurrent.Executor;

class ExceptionSafeExecutor implements Executor {
    private final Executor delegate;

    ExceptionSafeExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        // Wrapping happens before the hand-off, so the delegate still decides where and when the
        // task runs. Exceptions that the delegate's own execute throws, such as a rejection, still
        // reach the caller.
        delegate.execute(new SafeRunnable(command));
    }

    static class SafeRunnable implements Runnable {
        private final Runnable task;

        SafeRunnable(Runnable task) {
            this.task = task;
        }

        @Override
        public void run() {
            // Only Exception is caught, so Errors still propagate; the failure goes to Logging.e tagged
            // "Executor".
            try {
                task.run();
            } catch (Exception ex) {
                com.google.android.datatransport.runtime.logging.Logging.e("Executor", "Background execution failure.", ex);
            }
        }
    }
}
