/*
 * Rx function that holds an UnsyncedAudioProgressInteractor; each emitted Pair goes with that
 * interactor to the static fetchUnsyncedProgressFor, whose result becomes the mapped value.
 */
package com.galneno.domain.interactor;

import kotlin.Pair;

import rx.functions.Func1;

public final class UnsyncedProgressFunc implements Func1 {
    public final UnsyncedAudioProgressInteractor interactor;

    public UnsyncedProgressFunc(UnsyncedAudioProgressInteractor unsyncedAudioProgressInteractor) {
        this.interactor = unsyncedAudioProgressInteractor;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return UnsyncedAudioProgressInteractor.fetchUnsyncedProgressFor(this.interactor, (Pair) obj);
    }
}
