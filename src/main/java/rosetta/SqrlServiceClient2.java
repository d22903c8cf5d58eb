package rosetta;

import com.galneno.activity.UserPreferences;

/**
 * The step SqrlSyncRunnable runs: sync hands the user's preferences to the callback. Not the
 * thrift client com.galneno.activity.SqrlServiceClient, which holds no preferences call.
 */
public final class SqrlServiceClient2 {

    private SqrlServiceClient2() {
    }

    static void sync(SqrlCallback callback, UserPreferences preferences) {
        callback.onSync(preferences);
    }
}
