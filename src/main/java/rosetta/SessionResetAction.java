/*
 * Rx no-argument action that calls release on the bound CourseRepository5 each time it runs.
 */
package rosetta;

import rx.functions.Action0;

public final class SessionResetAction implements Action0 {
    public final CourseRepository5 session;

    public SessionResetAction(CourseRepository5 courseRepository5) {
        this.session = courseRepository5;
    }

    @Override // rx.functions.Action0
    public final void call() {
        this.session.release();
    }
}
