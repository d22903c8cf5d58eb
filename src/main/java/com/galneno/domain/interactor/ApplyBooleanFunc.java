/*
 * Adapts GdprEligibilityInteractor.isEligibleAndNotUs to an Rx Func1, fixing the string captured
 * at construction and casting each emitted value to Boolean.
 */
package com.galneno.domain.interactor;

import rx.functions.Func1;

public final class ApplyBooleanFunc implements Func1 {
    public final String value;

    public ApplyBooleanFunc(String str) {
        this.value = str;
    }

    @Override
    public final Object call(Object obj) {
        return GdprEligibilityInteractor.isEligibleAndNotUs(this.value, (Boolean) obj);
    }
}
