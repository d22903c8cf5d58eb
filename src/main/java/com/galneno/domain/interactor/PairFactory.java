/*
 * Stateless Func2 singleton that combines a SpeechRecognitionSettings and a UserType into a new
 * Pair2, settings first; wrong types throw ClassCastException.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;
import com.galneno.userlib.UserType;

import rosetta.SpeechRecognitionSettings;

import rx.functions.Func2;

public final class PairFactory implements Func2 {
    public static final PairFactory INSTANCE = new PairFactory();

    private PairFactory() {
    }

    @Override // rx.functions.Func2
    public final Object call(Object obj, Object obj2) {
        return new Pair2<>((SpeechRecognitionSettings) obj, (UserType) obj2);
    }
}
