package com.galneno.domain.interactor;

import com.galneno.sre.SpeechEngineLifecycle;

import rosetta.CompletableFactory;
import rosetta.SpeechRecognitionSettings;

import rx.Completable;

public final class CourseStartup implements CompletableFactory {
    private final ScheduleUpdate updater;
    private final SpeechEngineLifecycle syncManager;

    public CourseStartup(ScheduleUpdate scheduleUpdate, SpeechEngineLifecycle speechEngineLifecycle) {
        this.updater = scheduleUpdate;
        this.syncManager = speechEngineLifecycle;
    }

    @Override
    public Completable create(Object speechRecognitionSettings) {
        // The refresh must complete before waiting for the speech engine. A failed refresh never
        // reaches the wait. An argument that is not SpeechRecognitionSettings throws ClassCastException.
        return this.updater.refreshWith((SpeechRecognitionSettings) speechRecognitionSettings).andThen(this.syncManager.awaitConfigured());
    }
}
