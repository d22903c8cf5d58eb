package com.galneno.domain.interactor;

import rx.Observable;
import rx.Single;

public final class SpeechSupportInteractor implements SingleUseCase<String, Boolean> {

    private final String SPEECH_TYPE = "speech";
    private final GetPathByIdUseCase repository;

    public SpeechSupportInteractor(final GetPathByIdUseCase feedbackRepository) {
        this.repository = feedbackRepository;
    }

    @Override
    public Single<Boolean> execute(final String unitId) {
        // True as soon as any step's mode equals "speech", ignoring case; no steps or no match
        // gives false.
        return repository.execute(new GetPathByIdUseCase.Request(unitId, false))
                .toObservable()
                .map(result -> result.pathSteps)
                .flatMap(Observable::from)
                .map(lessonMode -> SPEECH_TYPE.equalsIgnoreCase(lessonMode.getMode()))
                .firstOrDefault(false, modul -> (boolean) modul)
                .toSingle();
    }
}
