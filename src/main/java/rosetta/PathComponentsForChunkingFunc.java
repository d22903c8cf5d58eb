/*
 * Rx Func1 that hands each emitted List, with the captured GetPathComponentsForChunking, to its
 * static callMapPathComponentsForChunkingAll and returns that result.
 */
package rosetta;

import java.util.List;

import rx.functions.Func1;

public final class PathComponentsForChunkingFunc implements Func1 {
    public final GetPathComponentsForChunking owner;

    public PathComponentsForChunkingFunc(GetPathComponentsForChunking getPathComponentsForChunking) {
        this.owner = getPathComponentsForChunking;
    }

    @Override
    public final Object call(Object x0) {
        // Input other than a List fails the cast with ClassCastException.
        return GetPathComponentsForChunking.callMapPathComponentsForChunkingAll(this.owner, (List) x0);
    }
}
