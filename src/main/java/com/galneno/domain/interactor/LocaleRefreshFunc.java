/*
 * Func1 that captures a ScheduleUpdate and a SpeechRecognitionSettings. For each String it
 * receives, it returns refreshWithLocale(settings, string), so the settings stay fixed while the
 * string changes per call.
 */
package com.galneno.domain.interactor;

import rosetta.SpeechRecognitionSettings;

import rx.functions.Func1;

public final class LocaleRefreshFunc implements Func1 {
    public final ScheduleUpdate interactor;
    public final SpeechRecognitionSettings settings;

    public LocaleRefreshFunc(ScheduleUpdate scheduleUpdate, SpeechRecognitionSettings speechRecognitionSettings) {
        this.interactor = scheduleUpdate;
        this.settings = speechRecognitionSettings;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return this.interactor.refreshWithLocale(this.settings, (String) obj);
    }
}
