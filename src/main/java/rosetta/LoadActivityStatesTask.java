/*
 * A Runnable whose run calls client.loadActivityStates with the captured listener; run returns
 * nothing, so results reach the caller only through that listener.
 */
package rosetta;

/**
 * Runs ActivityStateClient.loadActivityStates off the main thread.
 */
public final class LoadActivityStatesTask implements Runnable {
    private final ActivityStateClient client;
    private final CallbackListener listener;

    public LoadActivityStatesTask(ActivityStateClient client, CallbackListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.loadActivityStates(listener);
    }
}
