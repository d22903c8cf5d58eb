/*
 * Wraps a ServiceStopAction over the repository in a Completable, so the action runs on each
 * subscription, not on creation.
 */
package rosetta;

import rx.Completable;

public final class ClearRepositoryCompletable {

    private final CourseRepository5 repository;

    public ClearRepositoryCompletable(CourseRepository5 repository) {
        this.repository = repository;
    }

    public Completable clearRepository() {
        return Completable.fromAction(new ServiceStopAction(repository));
    }
}
