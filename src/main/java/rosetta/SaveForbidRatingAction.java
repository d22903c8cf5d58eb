/*
 * Rx Action1 that passes each emitted SharedPreferences.Editor to saveForbidRating on the
 * AppRatingStore bound at construction.
 */
package rosetta;

import android.content.SharedPreferences;

import rx.functions.Action1;

public final class SaveForbidRatingAction implements Action1 {
    public final AppRatingStore owner;

    public SaveForbidRatingAction(AppRatingStore appRatingStore) {
        owner = appRatingStore;
    }

    @Override
    public final void call(Object obj) {
        owner.saveForbidRating((SharedPreferences.Editor) obj);
    }
}
