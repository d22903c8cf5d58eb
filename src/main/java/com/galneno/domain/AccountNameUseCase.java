/*
 * Resolves the account name to show. It first asks ActiveUserUseCase whether a user is active. If
 * so, it emits the email from GetRealFluberUserEmailUseCase; otherwise it emits
 * LabelInteractor.load(). The public static selectAccountName only forwards to the private
 * selectAccountNameFor, which is what the execute lambda calls.
 */
package com.galneno.domain;

import com.galneno.domain.interactor.LabelInteractor;

import rosetta.ActiveUserUseCase;
import rosetta.Preconditions5;

import rx.Single;

public final class AccountNameUseCase {
    public AccountNameUseCase(
            ActiveUserUseCase isFluberUserSignedInUseCase,
            LabelInteractor getUsernameUseCase,
            GetRealFluberUserEmailUseCase getRealFluberUserRealEmailUseCase
    ) {
        // Null collaborators fail here at construction instead of later inside the reactive chain.
        Preconditions5
                .checkNotNullParameter(isFluberUserSignedInUseCase, "isFluberUserSignedInUseCase");
        Preconditions5.checkNotNullParameter(getUsernameUseCase, "getUsernameUseCase");
        Preconditions5.checkNotNullParameter(getRealFluberUserRealEmailUseCase, "getRealFluberUserRealEmailUseCase");
        this.isFluberUserSignedInUseCase = isFluberUserSignedInUseCase;
        this.getUsernameUseCase = getUsernameUseCase;
        this.getRealFluberUserRealEmailUseCase = getRealFluberUserRealEmailUseCase;
    }

    private static Single<String> selectAccountNameFor(
            AccountNameUseCase useCase,
            Boolean isFluberUserSignedIn) {
        Single<String> accountName;
        // Unboxing a null Boolean here throws NullPointerException, which surfaces as an error of
        // the flatMap.
        if (isFluberUserSignedIn) {
            accountName = useCase.getRealFluberUserRealEmailUseCase.execute();
        } else {
            accountName = useCase.getUsernameUseCase.load();
            // Only the username branch is null-checked before it is returned.
            Preconditions5.checkNotNullExpressionValue(accountName, "getUsernameUseCase.execute()");
        }
        return accountName;
    }

    public static Single<String> selectAccountName(AccountNameUseCase useCase, Boolean isFluberUserSignedIn) {
        return selectAccountNameFor(useCase, isFluberUserSignedIn);
    }

    public Single<String> execute() {
        // flatMap subscribes to the chosen Single only after isActiveUser emits, and an error from
        // isActiveUser skips both branches.
        Single<String> accountName = this.isFluberUserSignedInUseCase.isActiveUser()
                .flatMap(isFluberUserSignedIn -> selectAccountName(this, isFluberUserSignedIn));
        // The long string is only the label used if the check fails.
        Preconditions5.checkNotNullExpressionValue(accountName,
                "isFluberUserSignedInUseCase.execute()\n            .flatMap { isFluberUserSignedIn ->\n                if (isFluberUserSignedIn) getRealFluberUserRealEmailUseCase.execute() else getUsernameUseCase.execute()\n            }");
        return accountName;
    }

    private final ActiveUserUseCase isFluberUserSignedInUseCase;
    private final LabelInteractor getUsernameUseCase;
    private final GetRealFluberUserEmailUseCase getRealFluberUserRealEmailUseCase;
}
