/*
 * Callable whose call returns SpeechRecognitionInteractor.disableRecognitionCallable. Any
 * exception that method throws propagates out of call, which the Callable contract allows.
 */
package com.galneno.domain.interactor;

import java.util.concurrent.Callable;

public final class LoadCurrentCourseCallable implements Callable {
    public final SpeechRecognitionInteractor speechRecognitionInteractor;

    public LoadCurrentCourseCallable(SpeechRecognitionInteractor speechRecognitionInteractor) {
        this.speechRecognitionInteractor = speechRecognitionInteractor;
    }

    @Override
    public final Object call() throws Exception {
        return speechRecognitionInteractor.disableRecognitionCallable();
    }
}
