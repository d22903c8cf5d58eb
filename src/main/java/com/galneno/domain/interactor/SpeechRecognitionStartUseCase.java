/*
 * Starts playback on the speech recognition wrapper, waiting for the engine to be configured first
 * if it is not yet. execute checks configuration once: if configured, it starts at once; otherwise
 * it runs recognize after awaitConfigured completes. RecognitionRequest carries the score snapshot
 * and callback that are passed to startPlayback.
 */
package com.galneno.domain.interactor;

import com.galneno.sre.SpeechEngineLifecycle;
import com.galneno.sre.SpeechRecognitionWrapper;

import rosetta.ScoreSnapshot;

import rx.Single;

public final class SpeechRecognitionStartUseCase implements SingleUseCase<SpeechRecognitionStartUseCase.RecognitionRequest, SpeechRecognitionWrapper.PlaybackSession> {

    private final SpeechRecognitionWrapper speechWrapper;
    private final SpeechEngineLifecycle permissionChecker;

    public SpeechRecognitionStartUseCase(SpeechRecognitionWrapper speechRecognizer,
                                         SpeechEngineLifecycle permissionChecker) {
        this.speechWrapper = speechRecognizer;
        this.permissionChecker = permissionChecker;
    }

    @Override
    public Single<SpeechRecognitionWrapper.PlaybackSession> execute(RecognitionRequest params) {
        // The check happens when execute is called, not on subscription, so a wrapper that becomes
        // configured in between still takes the waiting path.
        if (speechWrapper.isConfigured()) {
            return recognize(params);
        } else {
            // toSingleDefault(Boolean.TRUE) only turns the Completable into a Single. The value is
            // never used.
            return permissionChecker.awaitConfigured()
                    .toSingleDefault(Boolean.TRUE)
                    .flatMap(config -> recognizeAfterConfigured(params, config));
        }
    }

    private Single<SpeechRecognitionWrapper.PlaybackSession> recognize(RecognitionRequest params) {
        // Single.just evaluates its argument immediately, so startPlayback runs when recognize is
        // called rather than on subscription. On the configured path, that means during execute
        // itself.
        return Single.just(speechWrapper.startPlayback(params.languageData, params.audioData));
    }

    public Single<SpeechRecognitionWrapper.PlaybackSession> recognizeAfterConfigured(RecognitionRequest params, Object config) {
        return recognize(params);
    }

    public static final class RecognitionRequest {

        public final ScoreSnapshot languageData;
        public final SpeechRecognitionWrapper.PlaybackCallback audioData;

        public RecognitionRequest(ScoreSnapshot languageData, SpeechRecognitionWrapper.PlaybackCallback audioData) {
            this.languageData = languageData;
            this.audioData = audioData;
        }
    }
}
