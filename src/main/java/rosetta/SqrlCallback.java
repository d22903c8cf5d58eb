package rosetta;

import com.galneno.activity.UserPreferences;

/**
 * Receives the user's preferences when SqrlSyncRunnable runs.
 */
public interface SqrlCallback {

    void onSync(UserPreferences preferences);
}
