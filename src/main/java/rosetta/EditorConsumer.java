/*
 * Rx Action1 that casts each item to a SharedPreferences.Editor and hands it, with the owning
 * SuccessfulPathsCache, to SuccessfulPathsCache.writePaths.
 */
package rosetta;

import android.content.SharedPreferences;

import rx.functions.Action1;

public final class EditorConsumer implements Action1 {

    public final SuccessfulPathsCache owner;

    public EditorConsumer(final SuccessfulPathsCache owner) {
        this.owner = owner;
    }

    @Override
    public final void call(final Object it) {
        SuccessfulPathsCache.writePaths(owner, (SharedPreferences.Editor) it);
    }
}
