/*
 * Stateless Func2 singleton that casts both arguments to Boolean and returns
 * CourseSectionsAvailability.notInstitutionalAndAvailable of them, keeping their order.
 */
package com.galneno.domain.interactor;

import rx.functions.Func2;

public final class SectionsAvailabilityFunc implements Func2 {
    public static final SectionsAvailabilityFunc INSTANCE = new SectionsAvailabilityFunc();

    private SectionsAvailabilityFunc() {
    }

    @Override // rx.functions.Func2
    public final Object call(Object obj, Object obj2) {
        return CourseSectionsAvailability.notInstitutionalAndAvailable((Boolean) obj, (Boolean) obj2);
    }
}
