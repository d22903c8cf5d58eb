package com.galneno.domain;

import rosetta.ActiveUserUseCase;
import rosetta.Intrinsics;

import rx.Single;

/**
 * Exposes the injected use case's isActiveUser Single, unchanged, as the sign-in status.
 */
public final class FluberSignInStatus {
    private final ActiveUserUseCase fluberSignedInUseCase;

    public FluberSignInStatus(ActiveUserUseCase isFluberUserSignedInUseCase) {
        Intrinsics.e(isFluberUserSignedInUseCase, "isFluberUserSignedInUseCase");

        this.fluberSignedInUseCase = isFluberUserSignedInUseCase;
    }

    public Single<Boolean> isSignedIn() {
        return fluberSignedInUseCase.isActiveUser();
    }
}
