/*
 * A stateless singleton mapper that casts each value to PayloadModel and returns
 * ProgressStateInteractor.access$3700's result for it.
 */
package com.galneno.domain.interactor;

import rosetta.PayloadModel;

public final class UserLanguageMapper implements rosetta.ValueMapper4 {
    public static final UserLanguageMapper INSTANCE = new UserLanguageMapper();

    private UserLanguageMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return ProgressStateInteractor.access$3700((PayloadModel) obj);
    }
}
