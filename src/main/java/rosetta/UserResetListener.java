package rosetta;

import rx.Notification;

/**
 * Told when the signed-in user is reset, so it can drop that user's local data.
 */
public interface UserResetListener {
    void onUserReset(Notification notification);
}
