/*
 * Func3 adapter that casts its three arguments to Boolean, so other types throw
 * ClassCastException, and passes them to RsTvEligibility.combineEligibility with the stored
 * instance.
 */
package com.galneno.domain;

import rx.functions.Func3;

public final class EligibilityCombiner implements Func3 {

    public EligibilityCombiner(RsTvEligibility rsTvEligibility) {
        this.rsTvEligibility = rsTvEligibility;
    }

    @Override
    public final Object call(Object first, Object second, Object third) {
        return RsTvEligibility.combineEligibility(this.rsTvEligibility, (Boolean) first,
                (Boolean) second, (Boolean) third);
    }

    public final RsTvEligibility rsTvEligibility;
}
