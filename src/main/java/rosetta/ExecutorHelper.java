package rosetta;

import android.os.Handler;
import android.os.Process;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

class ExecutorHelper {

    /**
     * Creates an executor with at most one thread of the given name and priority.
     *
     * @param name     the name of the thread.
     * @param priority the priority of the thread.
     * @param aliveInMs how long an idle thread is kept alive.
     * @return a new executor.
     */
    static ThreadPoolExecutor createThreadPool(String name, int priority, int aliveInMs) {
        NamedThreadFactory threadFactory = new NamedThreadFactory(name, priority);
        // With core size 0, maximum 1 and an unbounded queue, tasks run one at a time in FIFO
        // order on a single thread.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, aliveInMs, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<Runnable>(), threadFactory);
        // aliveInMs must be positive. ThreadPoolExecutor rejects a non-positive keep-alive here
        // with IllegalArgumentException.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /**
     * Calls a callable in the given executor and posts the result to the callback through a handler.
     *
     * @param executor  the thread pool to run the callable in.
     * @param callable  the task to run.
     * @param callback  the callback that receives the result on the handler's thread.
     * @param <T>       the result type of the callable.
     */
    static <T> void execute(Executor executor, Callable<T> callable, final ValueConsumer3<T> callback) {
        final Handler handler = HandlerFactory.createMainHandler();
        // The callback runs on the handler's thread, never on the executor thread.
        executor.execute(new CallbackRunnable<T>(handler, callable, callback));
    }

    /**
     * Blocks the thread until the values is received.
     *
     * @param executorService the executor service to run the given callable in.
     * @param callable the callable to run.
     * @param timeoutMs the timeout to try before aborting.
     * @param <T> the object returned from the callable.
     * @return the value from the callable.
     * @throws InterruptedException when interrupted or when the timeout expires.
     */
    static <T> T awaitResult(ExecutorService executorService, Callable<T> callable, int timeoutMs) throws InterruptedException {
        // The submitted task is not cancelled on timeout, so it may keep running after this
        // returns.
        Future<T> future = executorService.submit(callable);

        try {
            return future.get(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (ExecutionException e) {
            throw new RuntimeException(e);
        } catch (InterruptedException e) {
            throw e;
        } catch (TimeoutException e) {
            // Callers cannot tell a timeout from a real interrupt except by the message.
            throw new InterruptedException("timeout");
        }
    }

    /**
     * Runnable that runs a callable and hands its result to a callback on the handler's thread.
     *
     * @param <T> the return object for the given callback.
     */
    private static class CallbackRunnable<T> implements Runnable {
        private Callable<T> callable;
        private ValueConsumer3<T> callback;
        private Handler handler;

        CallbackRunnable(Handler handler, Callable<T> callable, ValueConsumer3<T> callback) {
            this.callable = callable;
            this.callback = callback;
            this.handler = handler;
        }

        @Override
        public void run() {
            T result = null;
            try {
                result = callable.call();
            } catch (Exception ignore) {
                // on failure the callback receives null
            }

            // Copied into finals so the anonymous Runnable can capture them.
            final T localResult = result;
            final ValueConsumer3<T> localCallback = callback;
            // The callback is posted exactly once per run, whether call() succeeded or threw.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    localCallback.accept(localResult);
                }
            });
        }
    }

    /**
     * Simple thread factory that generates threads with the given name and priority.
     */
    private static class NamedThreadFactory implements ThreadFactory {
        private String threadName;
        private int priority;

        NamedThreadFactory(String threadName, int priority) {
            this.threadName = threadName;
            this.priority = priority;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            // Every thread from this factory gets the same name.
            return new PriorityThread(runnable, threadName, priority);
        }

        private static class PriorityThread extends Thread {
            private final int priority;

            PriorityThread(Runnable runnable, String namePrefix, int priority) {
                super(runnable, namePrefix);
                this.priority = priority;
            }

            @Override
            public void run() {
                // Process.setThreadPriority acts on the calling thread, so it must run here on the
                // new thread and not in the constructor. It takes Android process priorities, not
                // Thread.setPriority values.
                Process.setThreadPriority(priority);
                super.run();
            }
        }
    }
}
