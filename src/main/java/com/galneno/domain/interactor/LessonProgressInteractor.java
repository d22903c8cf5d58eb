/*
 * Sends lesson progress as a LessonProgress command. saveLesson runs LanguageMatchInteractor for
 * the lesson id, and SaveLessonProgressFunc continues with its result. saveLessonProgress loads a
 * value from LabelInteractor for SubmitProgressFunc. submitProgress adds the device id and
 * dispatches the command through CinematographerParser.
 */
package com.galneno.domain.interactor;

import com.galneno.domain.CinematographerParser;
import com.galneno.domain.DeviceInfoProvider;

import rosetta.LessonProgress;

import rx.Completable;

public final class LessonProgressInteractor {
    private final LanguageMatchInteractor lessonRepository;
    private final LabelInteractor sessionRepository;
    private final CinematographerParser commandBus;
    private final DeviceInfoProvider deviceInfo;

    public LessonProgressInteractor(LanguageMatchInteractor languageMatchInteractor, LabelInteractor labelInteractor, CinematographerParser cinematographerParser, DeviceInfoProvider deviceInfoProvider) {
        this.lessonRepository = languageMatchInteractor;
        this.sessionRepository = labelInteractor;
        this.commandBus = cinematographerParser;
        this.deviceInfo = deviceInfoProvider;
    }

    public Completable execute(Object obj) {
        // Untyped entry point; a non-String argument throws ClassCastException.
        return saveLesson((String) obj);
    }

    public Completable saveLesson(String str) {
        // The lesson id is carried into SaveLessonProgressFunc so it is available after the lookup.
        return this.lessonRepository.execute(str).flatMapCompletable(new SaveLessonProgressFunc(this, str));
    }

    public Completable saveLessonProgress(String str, Boolean bool) {
        // A null Boolean throws NullPointerException when unboxed.
        return saveProgressFor(str, bool.booleanValue());
    }

    private Completable saveProgressFor(String str, boolean z) {
        return this.sessionRepository.load().flatMapCompletable(new SubmitProgressFunc(this, str, z));
    }

    public Completable submitProgress(String str, boolean z, String str2) {
        // The argument order differs from the parameters: str2 goes first and the lesson string
        // second, followed by the device id and the flag.
        return this.commandBus.dispatch(new LessonProgress(str2, str, this.deviceInfo.getDeviceId(), z));
    }
}
