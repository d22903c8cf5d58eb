/*
 * Adapts PathScoreCache.populatePathScores to an Action1 over a CompletableEmitter, so a
 * Completable can run it on each subscription with the cache, course id, scores and user id fixed
 * at construction.
 */
package rosetta;

import rx.CompletableEmitter;
import rx.functions.Action1;

/**
 * Stores one batch of path scores in the cache when the Completable is subscribed.
 */
public final class PathScoreEmitter implements Action1<CompletableEmitter> {
    private final PathScoreCache cache;
    private final String courseIdWithoutVersion;
    private final TextBundle pathScores;
    private final String userId;

    public PathScoreEmitter(PathScoreCache cache, String courseIdWithoutVersion, TextBundle pathScores, String userId) {
        this.cache = cache;
        this.courseIdWithoutVersion = courseIdWithoutVersion;
        this.pathScores = pathScores;
        this.userId = userId;
    }

    @Override
    public void call(CompletableEmitter emitter) {
        // The emitter is handed on unchanged; signalling completion or error is left to
        // populatePathScores.
        PathScoreCache.populatePathScores(cache, courseIdWithoutVersion, pathScores, userId, emitter);
    }
}
