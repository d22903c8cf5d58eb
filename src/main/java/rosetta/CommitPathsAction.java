/*
 * Rx action that hands each SharedPreferences.Editor it receives, together with the captured
 * cache, to SuccessfulPathsCache.commitPaths.
 */
package rosetta;

import android.content.SharedPreferences;

import rx.functions.Action1;

public final class CommitPathsAction implements Action1
{
    public final SuccessfulPathsCache cache;
    
    public CommitPathsAction(final SuccessfulPathsCache cache) {
        this.cache = cache;
    }
    
    /**
     * A value that is not an Editor fails the cast with a ClassCastException.
     */
    @Override
    public final void call(final Object o) {
        SuccessfulPathsCache.commitPaths(this.cache, (SharedPreferences.Editor)o);
    }
}
