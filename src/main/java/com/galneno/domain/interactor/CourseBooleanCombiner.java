/*
 * A two-argument RxJava function that holds an OfflineSignInInteractor and forwards the interactor
 * and both inputs to the static OfflineSignInInteractor.checkOffline.
 */
package com.galneno.domain.interactor;

import rosetta.OfflineSignInData;

import rx.functions.Func2;

public final class CourseBooleanCombiner implements Func2 {
    public final OfflineSignInInteractor courseInteractor;

    public CourseBooleanCombiner(OfflineSignInInteractor offlineSignInInteractor) {
        this.courseInteractor = offlineSignInInteractor;
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        // The first input must be an OfflineSignInData and the second a Boolean, in that order, or
        // the casts throw ClassCastException.
        return OfflineSignInInteractor.checkOffline(this.courseInteractor, (OfflineSignInData) obj, (Boolean) obj2);
    }
}
