/*
 * Base for executors that accept Runnables through execute8 and report isRunning.
 */
package rosetta;

public abstract class TaskExecutor {

    public abstract void execute8(Runnable runnable);

    public abstract boolean isRunning();
}
