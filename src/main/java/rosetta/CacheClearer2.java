/*
 * Exposes a cache reset on the held CourseRepository5 as an Rx Completable.
 */
package rosetta;

import rx.Completable;

public final class CacheClearer2 {
    private final CourseRepository5 repository;

    public CacheClearer2(CourseRepository5 repository) {
        this.repository = repository;
    }

    public Completable clearCache() {
        // Completable.fromAction runs nothing until subscription and runs the action again on each
        // subscription.
        return Completable.fromAction(new SessionResetAction(this.repository));
    }
}
