/*
 * RxJava Action0 that, on each call, stores the captured failedItems under the captured key
 * through the session manager's updateUserPreference.
 */
package rosetta;

import rx.functions.Action0;

public final class ScheduleAction implements Action0 {

    public final String key;
    public final UserSessionManager2 sessionManager;
    public final FailedItems failedItems;


    public ScheduleAction(UserSessionManager2 sessionManager, String key, FailedItems failedItems) {
        this.sessionManager = sessionManager;
        this.key = key;
        this.failedItems = failedItems;
    }

    @Override
    public final void call() {
        // Uses the values fixed at construction, so repeated calls repeat the same update.
        this.sessionManager.updateUserPreference(this.key, this.failedItems);
    }
}
