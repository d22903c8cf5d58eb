/*
 * Wraps course deletion in a Completable. execute casts its argument to String, and clearSession
 * defers service.deleteCourse until the Completable is subscribed.
 */
package rosetta;

import rx.Completable;

public final class StringActionCompletable implements CompletableAction {

    private final CourseRepository5 service;

    public StringActionCompletable(CourseRepository5 service) {
        this.service = service;
    }

    public Completable execute(Object o) {
        return clearSession((String) o);
    }

    public Completable clearSession(String id) {
        // fromAction runs the deletion again on each subscription, and nothing runs without one.
        return Completable.fromAction(() -> service.deleteCourse(id));
    }
}
