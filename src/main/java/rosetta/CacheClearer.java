/*
 * Wraps the course repository's clearAll in a Completable, so clearing runs only when something
 * subscribes, not when clearCache is called.
 */
package rosetta;

import rx.Completable;

public final class CacheClearer {
    private final CourseRepository5 repository;

    public CacheClearer(CourseRepository5 repository) {
        this.repository = repository;
    }

    public Completable clearCache() {
        CourseRepository5 repository = this.repository;
        return Completable.fromAction(repository::clearAll);
    }
}
