/*
 * Rx action that passes each emitted SharedPreferences editor to the store's saveFeedbackVersion;
 * this class itself neither commits nor applies the editor.
 */
package rosetta;

import android.content.SharedPreferences;

import rx.functions.Action1;

public final class PreferencesSaver implements Action1 {
    public final AppRatingStore store;

    public PreferencesSaver(AppRatingStore store) {
        this.store = store;
    }

    @Override
    public final void call(Object arg) {
        this.store.saveFeedbackVersion((SharedPreferences.Editor)arg);
    }
}
