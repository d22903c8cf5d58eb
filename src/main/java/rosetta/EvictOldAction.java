/*
 * Rx Action0 that, when invoked, calls evictOld on the held CourseRepository5; it takes no input.
 */
package rosetta;

import rx.functions.Action0;

public final class EvictOldAction implements Action0 {

    public final CourseRepository5 service;

    public EvictOldAction(final CourseRepository5 service) {
        this.service = service;
    }

    @Override
    public final void call() {
        service.evictOld();
    }
}
