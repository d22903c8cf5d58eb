package rosetta;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.Executor;

/**
 * Runs download jobs on an executor. stop() holds back the jobs given after it until start(), which
 * hands them on in their order.
 */
final class ExecutorScheduler implements JobQueue {
    private final Executor executor;
    private final Queue<Runnable> held = new LinkedList<>();
    private boolean stopped;

    ExecutorScheduler(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        if (stopped) {
            held.add(command);
        } else {
            executor.execute(command);
        }
    }

    @Override
    public synchronized void start() {
        stopped = false;
        while (!held.isEmpty()) {
            executor.execute(held.poll());
        }
    }

    @Override
    public synchronized void stop() {
        stopped = true;
    }
}
