/*
 * An Action1 that forwards each rx Notification to UserSessionManager2.onUserReset, so data, error
 * and completion signals all arrive there as one type.
 */
package rosetta;

import rx.Notification;
import rx.functions.Action1;

public final class NotificationAction implements Action1 {
    public final UserSessionManager2 presenter;

    public NotificationAction(UserSessionManager2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object obj) {
        presenter.onUserReset((Notification) obj);
    }
}
