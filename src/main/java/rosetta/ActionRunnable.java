/*
 * Adapts a TaskRunner to Runnable, so each run() call invokes the target's execute().
 */
package rosetta;

public final class ActionRunnable implements Runnable {
    public final TaskRunner target;

    public ActionRunnable(TaskRunner target) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.execute();
    }
}
