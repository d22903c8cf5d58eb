/*
 * Switches speech-recognition sound logging on through Singles that act only when subscribed.
 * startSpeechRecognition checks the wrapper's current logging state. If logging is on, it returns
 * a Single over a separate callable; otherwise it zips two use-case results into a Pair2 and hands
 * the pair to a mapper. enableRecognitionCallable and disableRecognitionCallable set logging on or
 * off and return the matching Boolean, and startRecognition wraps the enable step in a Single.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;
import com.galneno.sre.SpeechRecognitionWrapper;

import rx.Single;

public final class SpeechRecognitionInteractor {
    private final SpeechRecognitionWrapper speechRecognizer;
    private final CourseNameUseCase permissionUseCase;
    private final GetCallableStringUseCase speechStateUseCase;


    public SpeechRecognitionInteractor(SpeechRecognitionWrapper speechRecognitionWrapper, CourseNameUseCase courseNameUseCase, GetCallableStringUseCase getCallableStringUseCase) {
        this.speechRecognizer = speechRecognitionWrapper;
        this.permissionUseCase = courseNameUseCase;
        this.speechStateUseCase = getCallableStringUseCase;
    }

    public Boolean disableRecognitionCallable() throws Exception {
        this.speechRecognizer.setSoundLogsEnabled(false);
        return Boolean.FALSE;
    }

    public Boolean enableRecognitionCallable() throws Exception {
        this.speechRecognizer.setSoundLogsEnabled(true);
        return Boolean.TRUE;
    }

    public Single<Boolean> startSpeechRecognition() {
        // isSoundLogsEnabled is read when this method is called, not on subscription, so the
        // branch is fixed at assembly.
        return this.speechRecognizer.isSoundLogsEnabled() ? enableSpeechRecognition() : enableIfAllowed();
    }

    private Single<Boolean> enableIfAllowed() {
        // If either use case fails, the zip fails and the mapper is never reached.
        return Single.zip(this.speechStateUseCase.execute(), this.permissionUseCase.execute(), Pair2::new).flatMap(new ResourceLookupFunc(this));
    }

    public Single startRecognition(Pair2 pair2) {
        // Nothing changes until subscription; each subscription turns logging on again and emits
        // TRUE.
        return Single.fromCallable(new SpeechEnableCallable(this));
    }

    private Single<Boolean> enableSpeechRecognition() {
        return Single.fromCallable(new LoadCurrentCourseCallable(this));
    }
}
