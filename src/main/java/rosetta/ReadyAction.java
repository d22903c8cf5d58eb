/*
 * Rx Action0 that calls repository.onReady with the BooleanPair captured at construction; every
 * call passes that same pair.
 */
package rosetta;

import rx.functions.Action0;

public final class ReadyAction implements Action0 {
    public final CourseRepository6 repository;
    public final BooleanPair pair;

    public ReadyAction(CourseRepository6 courseRepository, BooleanPair booleanPair) {
        this.repository = courseRepository;
        this.pair = booleanPair;
    }

    @Override
    public final void call() {
        this.repository.onReady(this.pair);
    }
}
