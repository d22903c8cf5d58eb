/*
 * RxJava Action0 that calls invalidate on the CourseRepository5 given at construction each time it
 * runs.
 */
package rosetta;

import rx.functions.Action0;

public final class ServiceStopAction implements Action0 {
    public final CourseRepository5 owner;

    public ServiceStopAction(CourseRepository5 topicRepository) {
        this.owner = topicRepository;
    }

    @Override
    public final void call() {
        this.owner.invalidate();
    }
}
