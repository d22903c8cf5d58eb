/*
 * Shared stateless Func3 for zip that casts the three emitted values to Boolean and packs them, in
 * that order, into a UserCapabilityInteractor.CapabilityFlags.
 */
package com.galneno.domain.interactor;

import rx.functions.Func3;

public final class CapabilityFlagsZipFunc implements Func3 {
    public static final CapabilityFlagsZipFunc INSTANCE = new CapabilityFlagsZipFunc();

    private CapabilityFlagsZipFunc() {
    }

    @Override
    public final Object call(final Object f1, final Object f2, final Object f3) {
        return new UserCapabilityInteractor.CapabilityFlags((Boolean) f1, (Boolean) f2, (Boolean) f3);
    }
}
