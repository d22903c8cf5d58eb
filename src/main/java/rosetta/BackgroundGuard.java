package rosetta;

import android.app.PendingIntent;

/**
 * Keeps downloads going while the app is in the background, with a notification telling of them.
 */
public interface BackgroundGuard {
    void startGuard(String title, String message, PendingIntent pendingIntent);

    void updateNotification(String title, String message, PendingIntent pendingIntent);

    void stopGuard(String title, String message, PendingIntent pendingIntent, boolean inForeground);

    void clear();

    boolean isGuardActive();
}
