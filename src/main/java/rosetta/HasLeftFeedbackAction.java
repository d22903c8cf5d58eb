/*
 * Rx callback that casts each argument to SharedPreferences.Editor and passes it to the store's
 * saveHasLeftFeedback; other types throw ClassCastException.
 */
package rosetta;

import android.content.SharedPreferences;

import rx.functions.Action1;

public final class HasLeftFeedbackAction implements Action1 {
    public final AppRatingStore store;

    public HasLeftFeedbackAction(AppRatingStore store) {
        this.store = store;
    }

    @Override
    public final void call(Object arg) {
        store.saveHasLeftFeedback((SharedPreferences.Editor) arg);
    }
}
