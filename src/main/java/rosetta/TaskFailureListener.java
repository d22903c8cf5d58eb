/*
 * ErrorCallback that forwards each error, with the task completion source and target key captured
 * at creation, to TaskUtils.cacheOrCleanup. Because the constructor is private, instances come
 * only from create.
 */
package rosetta;

final class TaskFailureListener implements ErrorCallback {
    private final com.google.android.gms.tasks.TaskCompletionSource task;
    private final TargetKey targetKey;

    private TaskFailureListener(com.google.android.gms.tasks.TaskCompletionSource task, TargetKey targetKey) {
        this.task = task;
        this.targetKey = targetKey;
    }

    public static ErrorCallback create(com.google.android.gms.tasks.TaskCompletionSource task, TargetKey targetKey) {
        return new TaskFailureListener(task, targetKey);
    }

    @Override
    public void onError(Exception exc) {
        TaskUtils.cacheOrCleanup(this.task, this.targetKey, exc);
    }
}
