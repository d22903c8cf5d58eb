package rosetta;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The receiver a BroadcastStateListener registers: it passes each broadcast to the listener.
 */
final class StateReceiver extends BroadcastReceiver {
    private final BroadcastStateListener<?> listener;

    StateReceiver(BroadcastStateListener<?> listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        listener.onReceive(context, intent);
    }
}
