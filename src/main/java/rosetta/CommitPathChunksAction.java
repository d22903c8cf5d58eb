/*
 * RxJava Action1 that passes each value it receives, cast to SharedPreferences.Editor, to
 * SuccessfulPathsCache.commitPathChunks together with the cache given at construction.
 */
package rosetta;

import android.content.SharedPreferences;

import rx.functions.Action1;

public final class CommitPathChunksAction implements Action1 {
    public final SuccessfulPathsCache owner;

    public CommitPathChunksAction(SuccessfulPathsCache pathChunksCache) {
        this.owner = pathChunksCache;
    }

    @Override
    public final void call(Object obj) {
        SuccessfulPathsCache.commitPathChunks(this.owner, (SharedPreferences.Editor) obj);
    }
}
