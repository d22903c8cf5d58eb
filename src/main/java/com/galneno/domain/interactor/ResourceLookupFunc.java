/*
 * Func1 that casts each input to Pair2 and returns SpeechRecognitionInteractor.startRecognition
 * for it. The interactor captured at construction is shared by every call.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;

import rx.functions.Func1;

public final class ResourceLookupFunc implements Func1 {
    public final SpeechRecognitionInteractor speechRecognitionInteractor;

    public ResourceLookupFunc(SpeechRecognitionInteractor speechRecognitionInteractor) {
        this.speechRecognitionInteractor = speechRecognitionInteractor;
    }

    @Override
    public final Object call(Object obj) {
        return speechRecognitionInteractor.startRecognition((Pair2) obj);
    }
}
