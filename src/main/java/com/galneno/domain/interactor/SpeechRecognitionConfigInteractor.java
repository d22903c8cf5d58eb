/*
 * Configures a speech recognition engine and exposes the asynchronous result as Rx types.
 * configureRecognition calls the wrapper with fixed language, voice and difficulty settings plus
 * the given file. It returns a ReplaySubject that the callback completes or fails. configureEngine
 * runs a string task and maps its value through StringSelectFunc, which holds this interactor.
 */
package com.galneno.domain.interactor;

import com.galneno.sre.SpeechRecognitionWrapper;

import rosetta.SreLanguage;
import rosetta.StringTask;
import rosetta.VoiceType;

import rx.Completable;
import rx.subjects.ReplaySubject;

public final class SpeechRecognitionConfigInteractor {
    private static final boolean FLAG_FALSE = false;
    private static final boolean FLAG_TRUE = true;
    private static final int DIFFICULTY = 3;
    private static final String EMPTY = "";

    private final SpeechRecognitionWrapper wrapper;
    private final StringTask stringTask;

    public SpeechRecognitionConfigInteractor(SpeechRecognitionWrapper wrapper, StringTask stringTask) {
        this.wrapper = wrapper;
        this.stringTask = stringTask;
    }

    public Completable configureEngine() {
        // toCompletable drops the mapped value and keeps only completion or error.
        return stringTask.execute().map(new StringSelectFunc(this)).toCompletable();
    }

    public ReplaySubject configureRecognition(String pom_file) {
        // A ReplaySubject replays its terminal event, so a subscriber that arrives after the
        // callback has fired still sees the completion or the error.
        final ReplaySubject subject = ReplaySubject.create();

        wrapper.configure2(SreLanguage.UN_UN.identifier, VoiceType.INDEPENDENT.key, DIFFICULTY, FLAG_FALSE, pom_file, "", new RecognitionConfigListener(subject));

        return subject;
    }

    private static final class RecognitionConfigListener implements SpeechRecognitionWrapper.ConfigureCallback {
        private final ReplaySubject subject;

        public RecognitionConfigListener(ReplaySubject subject) {
            this.subject = subject;
        }

        @Override
        public void onConfigured() {
            subject.onCompleted();
        }

        @Override
        public void onError() {
            final Throwable exception = new SpeechRecognitionWrapper.SpeechEngineConfigurationException("Error configuring speech recognition engine.");
            subject.onError(exception);
        }

        @Override
        public void onStart() {
            // Do nothing
        }

        @Override
        public void onSuccess() {
            // Do nothing
        }
    }
}
