/*
 * Stateless Func3 shared through INSTANCE that builds a new Triple of SpeechRecognitionSettings,
 * CourseRequest and UserType, cast by argument position; a value out of that order throws
 * ClassCastException.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Triple;
import com.galneno.userlib.UserType;

import rosetta.CourseRequest;
import rosetta.SpeechRecognitionSettings;

import rx.functions.Func3;

public final class ThreeTupleCombiner implements Func3 {
    public static final ThreeTupleCombiner INSTANCE = new ThreeTupleCombiner();

    private ThreeTupleCombiner() {
    }

    @Override
    public final Object call(Object first, Object second, Object third) {
        return new Triple<>((SpeechRecognitionSettings) first, (CourseRequest) second, (UserType) third);
    }
}
