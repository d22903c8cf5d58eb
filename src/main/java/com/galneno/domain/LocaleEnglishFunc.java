/*
 * Singleton Func1 that casts its argument to LocaleTag and returns RsTvEligibility.isEnglishLocale
 * for it.
 */
package com.galneno.domain;

import rosetta.LocaleTag;

import rx.functions.Func1;

public final class LocaleEnglishFunc implements Func1 {

    public static final LocaleEnglishFunc INSTANCE = new LocaleEnglishFunc();

    private LocaleEnglishFunc() {
    }

    @Override
    public final Object call(Object locale) {
        return RsTvEligibility.isEnglishLocale((LocaleTag) locale);
    }
}
