/*
 * Stateless Combiner singleton that joins two Completable values through
 * CourseSwitchPreparer.mergeCompletables; inputs of other types throw ClassCastException.
 */
package com.galneno.domain.interactor;

import rx.Completable;

public final class CompletableMerger implements rosetta.Combiner {
    public static final CompletableMerger INSTANCE = new CompletableMerger();

    private CompletableMerger() {
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return CourseSwitchPreparer.mergeCompletables((Completable) obj, (Completable) obj2);
    }
}
