/*
 * A Callback that runs the restart task on each event, but only if the flag given at construction
 * was true. Otherwise every event is ignored.
 */
package rosetta;

public final class RestartOnLaunch implements Callback {
    private final Task appRestartRouter;
    private final boolean restartEnabled;

    public RestartOnLaunch(boolean z, Task task) {
        // The task is checked even when the flag is false.
        Preconditions5.checkParameterIsNotNull(task, "appRestartRouter");
        this.restartEnabled = z;
        this.appRestartRouter = task;
    }

    @Override
    public void onEvent() {
        if (this.restartEnabled) {
            this.appRestartRouter.perform();
        }
    }
}
