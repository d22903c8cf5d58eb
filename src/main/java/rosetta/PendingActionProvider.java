/*
 * Contract for receiving a settings entry and creating an Android PendingIntent.
 */
package rosetta;

import android.app.PendingIntent;

public interface PendingActionProvider {
    void attach(SettingsEntry entry);

    PendingIntent createPendingIntent();
}
