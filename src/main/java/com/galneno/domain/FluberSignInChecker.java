/*
 * Wraps an ActiveUserUseCase and reports sign-in by returning its isActiveUser Single unchanged,
 * so subscribers get that use case's result and errors directly.
 */
package com.galneno.domain;

import rosetta.ActiveUserUseCase;
import kotlin.jvm.internal.Intrinsics;

import rx.Single;

public final class FluberSignInChecker {
    private final ActiveUserUseCase fluberSignedInUseCase;

    public FluberSignInChecker(ActiveUserUseCase isFluberUserSignedInUseCase) {
        // A null use case fails here with the parameter name, so isSignedIn never dereferences
        // null.
        Intrinsics.checkNotNullParameter(isFluberUserSignedInUseCase, "isFluberUserSignedInUseCase");

        this.fluberSignedInUseCase = isFluberUserSignedInUseCase;
    }

    public Single<Boolean> isSignedIn() {
        return fluberSignedInUseCase.isActiveUser();
    }
}
