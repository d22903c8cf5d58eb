/*
 * Func2 that asks the captured interactor whether offline mode is available, taking the
 * ConfigSnapshot2 as the first argument and the String course id as the second.
 */
package com.galneno.domain.interactor;

import rosetta.ConfigSnapshot2;

import rx.functions.Func2;

public final class ProgressCombiner implements Func2 {
    public final OfflineModeAvailabilityInteractor interactor;

    public ProgressCombiner(OfflineModeAvailabilityInteractor offlineModeAvailabilityInteractor) {
        this.interactor = offlineModeAvailabilityInteractor;
    }

    @Override
    public final Object call(Object configData, Object courseId) {
        return this.interactor.isOfflineModeAvailableFor((ConfigSnapshot2) configData, (String) courseId);
    }
}
