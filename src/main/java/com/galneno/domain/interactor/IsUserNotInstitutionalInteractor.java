/*
 * Reports, as a Single, whether the loaded user type is anything other than INSTITUTIONAL, so a
 * null type also counts as not institutional.
 */
package com.galneno.domain.interactor;

import com.galneno.userlib.UserType;

import kotlin.jvm.internal.Intrinsics;

import rx.Single;

public final class IsUserNotInstitutionalInteractor {
    private final UserTypeInteractor userTypeInteractor;

    public IsUserNotInstitutionalInteractor(UserTypeInteractor getUserTypeUseCase) {
        // The Kotlin null check throws when the object is built rather than on the first load.
        Intrinsics.checkNotNullParameter(getUserTypeUseCase, "getUserTypeUseCase");
        this.userTypeInteractor = getUserTypeUseCase;
    }

    private final Single<Boolean> fetchIsNotInstitutional() {
        return this.userTypeInteractor.load().map(type -> isNotInstitutional(type));
    }

    private static final Boolean isNotInstitutional(UserType type) {
        return type != UserType.INSTITUTIONAL;
    }

    public Single<Boolean> isUserTypeNotInstitutional3() {
        Single<Boolean> single = fetchIsNotInstitutional();
        // This check covers only the Single reference itself; the value it later emits is not
        // checked.
        Intrinsics.checkNotNullExpressionValue(single, "isUserTypeNotInstitutional()");
        return single;
    }
}
