/*
 * A stateless singleton function that casts each input to Boolean and returns
 * ReviewEligibilityChecker.negate applied to it.
 */
package com.galneno.domain.interactor;

import rx.functions.Func1;

public final class EnabledFlagMapper implements Func1 {
    public static final EnabledFlagMapper INSTANCE = new EnabledFlagMapper();

    private EnabledFlagMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return ReviewEligibilityChecker.negate((Boolean) obj);
    }
}
