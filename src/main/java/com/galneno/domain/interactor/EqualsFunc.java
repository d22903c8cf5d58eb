package com.galneno.domain.interactor;

import rosetta.LocaleMatching;

import rx.functions.Func1;

public final class EqualsFunc implements Func1 {
    public final LocaleMatching.LocaleMatchResult target;

    public EqualsFunc(LocaleMatching.LocaleMatchResult localeMatchResult) {
        this.target = localeMatchResult;
    }

    @Override
    public final Object call(Object obj) {
        // True only when the target equals the input; a null target throws.
        return Boolean.valueOf(this.target.equals((LocaleMatching.LocaleMatchResult) obj));
    }
}
