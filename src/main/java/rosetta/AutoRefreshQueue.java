/*
 * Lock-free queue of coroutine scheduler tasks, created with the base singleConsumer flag set to
 * false.
 */
package rosetta;

import kotlinx.coroutines.internal.LockFreeTaskQueue;
import kotlinx.coroutines.scheduling.Task;

public final class AutoRefreshQueue extends LockFreeTaskQueue<Task> {
    public AutoRefreshQueue() {
        super(false);
    }
}
