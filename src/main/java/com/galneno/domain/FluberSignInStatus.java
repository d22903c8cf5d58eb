/*
 * Exposes sign-in status by handing back the wrapped ActiveUserUseCase's isActiveUser Single as
 * is, with no mapping, caching or error handling added.
 */
package com.galneno.domain;

import rosetta.ActiveUserUseCase;
import kotlin.jvm.internal.Intrinsics;

import rx.Single;

public final class FluberSignInStatus {
    private final ActiveUserUseCase fluberSignedInUseCase;

    public FluberSignInStatus(ActiveUserUseCase isFluberUserSignedInUseCase) {
        // Rejects a null use case at construction, naming the parameter in the thrown exception.
        Intrinsics.checkNotNullParameter(isFluberUserSignedInUseCase, "isFluberUserSignedInUseCase");

        this.fluberSignedInUseCase = isFluberUserSignedInUseCase;
    }

    public Single<Boolean> isSignedIn() {
        return fluberSignedInUseCase.isActiveUser();
    }
}
