/*
 * Wraps clearing the course repository in a Completable, so ClearRepositoryAction runs only when
 * something subscribes.
 */
package rosetta;

import rx.Completable;

public final class ClearRepositoryCompletable {
    private final CourseRepository5 repository;

    public ClearRepositoryCompletable(CourseRepository5 courseRepository5) {
        this.repository = courseRepository5;
    }

    public Completable clearRepository() {
        final CourseRepository5 courseRepository5 = this.repository;
        // getClass() throws NullPointerException here if the repository is null, so the failure
        // comes when clearRepository() is called and not later at subscription.
        courseRepository5.getClass();
        return Completable.fromAction(new ClearRepositoryAction(courseRepository5));
    }
}
