package rosetta;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The report sender's transport callback step: an error fails the task, else the task completes with the report.
 */
final class TaskUtils {

    static void cacheOrCleanup(TaskCompletionSource task, TargetKey targetKey, Exception exc) {
        if (exc != null) {
            task.trySetException(exc);
            return;
        }
        task.trySetResult(targetKey);
    }
}
