package rosetta;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.Serializable;

public final class HeartbeatReceiver extends BroadcastReceiver {
    public static final String HEARTBEAT_ACTION = "com.rosettastones.HEARTBEAT";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored; the extra is read under the action string itself and logged
        // only when it is a HeartbeatResult.
        if (HEARTBEAT_ACTION.equals(intent.getAction())) {
            Serializable extra = intent.getSerializableExtra(HEARTBEAT_ACTION);
            if (extra instanceof com.galneno.activity.HeartbeatResult) {
                StringBuilder message = new StringBuilder();
                message.append("heartbeat -> ");
                message.append((com.galneno.activity.HeartbeatResult) extra);
                Log.i("HeartbeatReceiver", message.toString());
            }
        }

    }
}
