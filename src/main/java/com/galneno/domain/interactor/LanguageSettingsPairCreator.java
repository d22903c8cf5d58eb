/*
 * Shared stateless Func2 that casts its two arguments to CourseRequest and LocaleTag. It pairs
 * them in a Pair2 whose first is the request and whose second is the locale.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;

import rosetta.CourseRequest;
import rosetta.LocaleTag;

import rx.functions.Func2;

public final class LanguageSettingsPairCreator implements Func2 {

    public static final LanguageSettingsPairCreator instance = new LanguageSettingsPairCreator();

    private LanguageSettingsPairCreator() {
    }

    @Override
    public Object call(final Object courseRequest, final Object localeTag) {
        return new Pair2<>((CourseRequest) courseRequest, (LocaleTag) localeTag);
    }
}
