/*
 * An Action1 that casts its argument to a SharedPreferences editor and passes it, together with
 * the held cache, to SuccessfulPathsCache.persistPathChunks.
 */
package rosetta;

import android.content.SharedPreferences;

import rx.functions.Action1;

public final class PersistPathChunksAction implements Action1 {
	public final SuccessfulPathsCache preferences;

	public PersistPathChunksAction(SuccessfulPathsCache preferences) {
		this.preferences = preferences;
	}

	@Override
	public final void call(Object obj) {
		SuccessfulPathsCache.persistPathChunks(this.preferences, (SharedPreferences.Editor) obj);
	}
}
