/*
 * An RxJava Action1 that casts each emitted item to SharedPreferences.Editor and passes it to
 * saveRatingTime on the stored AppRatingStore.
 */
package rosetta;

import android.content.SharedPreferences;

import rx.functions.Action1;

public final class PreferencesEditorAction implements Action1 {
    public final AppRatingStore instance;

    public PreferencesEditorAction(AppRatingStore appRatingStore) {
        this.instance = appRatingStore;
    }

    @Override
    public final void call(Object obj) {
        this.instance.saveRatingTime((SharedPreferences.Editor) obj);
    }
}
