/*
 * Packs a client, loaded states and a listener into a Runnable so the callback can be posted and
 * run later.
 */
package rosetta;

import com.galneno.activity.ActivityStates;

/**
 * Hands loaded activity states to ActivityStateClient.onActivityStatesLoaded on the handler's
 * thread.
 */
public final class ActivityStatesLoadedTask implements Runnable {
    private final ActivityStateClient client;
    private final ActivityStates activityStates;
    private final CallbackListener listener;

    public ActivityStatesLoadedTask(ActivityStateClient client, ActivityStates activityStates, CallbackListener listener) {
        this.client = client;
        this.activityStates = activityStates;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Each run() passes the same three stored values, and nothing stops a second run from
        // repeating the callback.
        client.onActivityStatesLoaded(activityStates, listener);
    }
}
