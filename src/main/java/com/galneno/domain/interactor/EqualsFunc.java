/*
 * Func1 that emits TRUE when an input RowFlowVariant equals the stored target, using the target's
 * equals, so the target must not be null.
 */
package com.galneno.domain.interactor;

import rosetta.RowFlowVariation;

import rx.functions.Func1;

public final class EqualsFunc implements Func1 {
    public final RowFlowVariation.RowFlowVariant target;

    public EqualsFunc(RowFlowVariation.RowFlowVariant localeMatchResult) {
        this.target = localeMatchResult;
    }

    @Override
    public final Object call(Object obj) {
        return Boolean.valueOf(this.target.equals((RowFlowVariation.RowFlowVariant) obj));
    }
}
