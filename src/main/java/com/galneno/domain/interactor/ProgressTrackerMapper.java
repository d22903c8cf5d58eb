/*
 * A function that casts each value to Pair2 and passes it, with the held ProgressTrackerService,
 * to the static track, returning that result.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;

import rx.functions.Func1;

public final class ProgressTrackerMapper implements Func1 {
    public final ProgressTrackerService progressTracker;

    public ProgressTrackerMapper(ProgressTrackerService progressTrackerService) {
        this.progressTracker = progressTrackerService;
    }

    @Override
    public final Object call(Object obj) {
        return ProgressTrackerService.track(this.progressTracker, (Pair2) obj);
    }
}
