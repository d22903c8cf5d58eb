/*
 * Adapts a CountDownLatch into a Task continuation. When the task completes, then() passes the
 * latch and the task to TaskUtils2.releaseLatch and returns whatever that gives back.
 */
package rosetta;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

/**
 * The continuation TaskUtils2.awaitTask waits on: it releases the latch once the task completes.
 */
final class TaskCallbacks implements Continuation<Object, Object> {
    private final CountDownLatch latch;

    private TaskCallbacks(CountDownLatch latch) {
        this.latch = latch;
    }

    static <T> Continuation<T, Object> countDownCallback(CountDownLatch latch) {
        // The raw cast lets the single Object-typed implementation serve a task of any result type
        // T.
        return (Continuation) new TaskCallbacks(latch);
    }

    @Override
    public Object then(Task<Object> task) throws Exception {
        return TaskUtils2.releaseLatch(latch, task);
    }
}
