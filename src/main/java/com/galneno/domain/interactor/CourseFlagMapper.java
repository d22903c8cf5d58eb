/*
 * A function that casts each input to ConfigSnapshot2 and returns the held
 * OfflineSignInInteractor's createSignInResult for that snapshot.
 */
package com.galneno.domain.interactor;

import rosetta.ConfigSnapshot2;

import rx.functions.Func1;

public final class CourseFlagMapper implements Func1 {
    public final OfflineSignInInteractor courseInteractor;

    public CourseFlagMapper(OfflineSignInInteractor offlineSignInInteractor) {
        this.courseInteractor = offlineSignInInteractor;
    }

    @Override
    public final Object call(Object obj) {
        return this.courseInteractor.createSignInResult((ConfigSnapshot2) obj);
    }
}
