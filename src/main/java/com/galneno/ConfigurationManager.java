/*
 * Exposes the speech-recognition setup's progress as a stream of EngineState values held in a
 * BehaviorSubject that starts at UNCONFIGURED. configure() runs the setup in the background on the
 * given scheduler. awaitConfigured() hands the caller a Completable that reports IN_PROGRESS, then
 * CONFIGURED or FAILED as it runs. Both paths write to the same subject, so observeState()
 * reflects whichever run reported last.
 */
package com.galneno;

import com.galneno.application.GalneNoApplication;
import com.galneno.sre.SpeechEngineLifecycle;

import rosetta.SpeechRecognitionSetup;

import rx.Completable;
import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;

/**
 * Tracks the configuration state of the {@link SpeechRecognitionSetup}.
 */
public final class ConfigurationManager implements SpeechEngineLifecycle {

    private final Scheduler scheduler;
    private final SpeechRecognitionSetup configurator;
    /**
     * BehaviorSubject replays its latest value, so a new observer first receives the current
     * state, which is UNCONFIGURED until a run reports.
     */
    private final BehaviorSubject<SpeechEngineLifecycle.EngineState> statusSubject =
            BehaviorSubject.create(SpeechEngineLifecycle.EngineState.UNCONFIGURED);

    /**
     * Creates a {@link ConfigurationManager}.
     */
    public ConfigurationManager(GalneNoApplication application, Scheduler scheduler) {
        this.scheduler = scheduler;
        this.configurator = application.getLanguageComponent().speechRecognitionSetup();
    }

    private void onConfigured() {
        emitStatus(SpeechEngineLifecycle.EngineState.CONFIGURED);
    }

    private void onFailed(Throwable error) {
        emitStatus(SpeechEngineLifecycle.EngineState.FAILED);
    }

    private void emitStatus(SpeechEngineLifecycle.EngineState status) {
        statusSubject.onNext(status);
    }

    @Override
    public Completable awaitConfigured() {
        // IN_PROGRESS is emitted as soon as this method is called, before the caller subscribes;
        // the error and completion callbacks below run only once the returned Completable is
        // subscribed.
        emitStatus(SpeechEngineLifecycle.EngineState.IN_PROGRESS);
        return configurator.configure()
                .doOnError(this::onFailed)
                .doOnCompleted(() -> emitStatus(SpeechEngineLifecycle.EngineState.CONFIGURED));
    }

    @Override
    public void configure() {
        // The subscription is not stored, so this run cannot be cancelled from here; both the
        // setup work and its callbacks run on the injected scheduler.
        configurator.configure()
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .subscribe(this::onConfigured, this::onFailed);
    }

    @Override
    public Observable<SpeechEngineLifecycle.EngineState> observeState() {
        return statusSubject;
    }

}
