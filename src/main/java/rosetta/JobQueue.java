/*
 * Takes Runnables through execute, with start and stop switching it on and off.
 */
package rosetta;

public interface JobQueue {

    void execute(Runnable command);

    void start();

    void stop();
}
