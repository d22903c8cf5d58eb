package com.galneno.domain.interactor;

import java.util.List;

import rosetta.SpeechRecognitionSettings;

import rx.functions.Func1;

/**
 * Submits the settings with the emitted course id list, for the language identifier fixed
 * when the function was built.
 */
public final class UmFunc implements Func1 {
    public final ScheduleUpdate interactor;
    public final SpeechRecognitionSettings settings;
    public final String identifier;

    public UmFunc(ScheduleUpdate interactor, SpeechRecognitionSettings settings, String identifier) {
        this.interactor = interactor;
        this.settings = settings;
        this.identifier = identifier;
    }

    @Override
    public final Object call(Object list) {
        return interactor.submitWithRoute(settings, identifier, (List) list);
    }
}
