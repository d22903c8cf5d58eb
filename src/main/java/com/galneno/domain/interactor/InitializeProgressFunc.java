/*
 * Func1 binding an InitialProgressInteractor and a fixed key. Each String input is passed after
 * the key to the static InitialProgressInteractor.initializeProgressFor, and its result is
 * returned.
 */
package com.galneno.domain.interactor;

import rx.functions.Func1;

public final class InitializeProgressFunc implements Func1 {
    public final InitialProgressInteractor repository;
    public final String key;

    public InitializeProgressFunc(InitialProgressInteractor initialProgressInteractor, String str) {
        this.repository = initialProgressInteractor;
        this.key = str;
    }

    @Override
    public final Object call(Object obj) {
        return InitialProgressInteractor.initializeProgressFor(this.repository, this.key, (String) obj);
    }
}
