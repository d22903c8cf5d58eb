/*
 * Stateless singleton Rx two-argument function that combines a user guid string and a
 * CourseRequest through UnsyncedAudioProgressInteractor.zipGuidAndLanguage, in that argument
 * order.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRequest;

import rx.functions.Func2;

public final class GuidLanguageZipper implements Func2 {
    public static final GuidLanguageZipper INSTANCE = new GuidLanguageZipper();

    private GuidLanguageZipper() {
    }

    @Override // rx.functions.Func2
    public final Object call(Object obj, Object obj2) {
        return UnsyncedAudioProgressInteractor.zipGuidAndLanguage((String) obj, (CourseRequest) obj2);
    }
}
