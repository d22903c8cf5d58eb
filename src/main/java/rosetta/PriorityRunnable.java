/*
 * Runs the wrapped Runnable after setting the current thread's priority to the stored value; the
 * priority is not restored afterwards.
 */
package rosetta;

final class PriorityRunnable implements Runnable {
    private final Runnable delegate;
    private final int priority;

    public PriorityRunnable(Runnable runnable, int priority) {
        this.delegate = runnable;
        this.priority = priority;
    }

    @Override // java.lang.Runnable
    public final void run() {
        android.os.Process.setThreadPriority(this.priority);
        this.delegate.run();
    }
}
