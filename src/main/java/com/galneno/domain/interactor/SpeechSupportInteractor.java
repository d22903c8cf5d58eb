/*
 * Tells whether a unit's lesson path contains a speech step. execute loads the path through
 * GetPathByIdUseCase with the flag false, maps it to its step list through LessonPathMapFunc, and
 * flattens that list into single steps. It then tests each step's mode.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rosetta.LessonPath;
import rosetta.LessonTranslationsResponse;

import rx.Observable;
import rx.Single;
import rx.functions.Func1;

public final class SpeechSupportInteractor implements SingleUseCase<String, Boolean> {

    private final String SPEECH_TYPE = "speech";
    private final GetPathByIdUseCase repository;

    public SpeechSupportInteractor(final GetPathByIdUseCase feedbackRepository) {
        this.repository = feedbackRepository;
    }

    /**
     * The firstOrDefault predicate lets only true through, so the search stops at the first speech
     * step, and toSingle always gets exactly one value.
     */
    @Override
    public Single<Boolean> execute(final String unitId) {
        // True as soon as any step's mode equals "speech", ignoring case; no steps or no match
        // gives false.
        return repository.execute(new GetPathByIdUseCase.Request(unitId, false))
                .toObservable()
                .map((Func1<LessonPath, List<LessonTranslationsResponse>>) LessonPathMapFunc.instance)
                .flatMap(Observable::from)
                .map(lessonMode -> SPEECH_TYPE.equalsIgnoreCase(lessonMode.getMode()))
                .firstOrDefault(false, modul -> (boolean) modul)
                .toSingle();
    }

    public static List<LessonTranslationsResponse> mapLessonPath(LessonPath result) {
        return result.pathSteps;
    }
}
