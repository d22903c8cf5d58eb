/*
 * Holds a course, an observable source, a dependency provider and session callback options, so
 * that running the action later enqueues all of them on the session queue in one add call. Fields
 * are set once in the constructor and read only when call runs.
 */
package rosetta;

import com.galneno.course.domain.model.Identifiable;

import rx.Observable;
import rx.functions.Action0;

public final class CourseLoadAction implements Action0 {

    public final Session.Callback options;

    public final SessionQueue presenter;

    public final Observable source;

    public final DependencyProvider callback;

    public final Identifiable course;

    @Override
    public final void call() {
        // The arguments go in the queue's order (course, source, provider, options), which differs
        // from the constructor's order.
        this.presenter.add(this.course, this.source, this.callback, this.options);
    }

    public CourseLoadAction(SessionQueue presenter, Identifiable course, Observable source, DependencyProvider callback, Session.Callback options) {
        super();
        this.presenter = presenter;
        this.course = course;
        this.source = source;
        this.callback = callback;
        this.options = options;
    }
}
