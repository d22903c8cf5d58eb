/*
 * Saves speech recognition settings for the current language. refreshWith resolves the language
 * identifier, and refreshWithLocale loads the course id list with FALSE. Each of these two hands
 * this instance to a function object for the following step. submitWithRoute writes the settings,
 * the id list and the locale string to the progress repository.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rosetta.BoolLongPair;
import rosetta.CourseRepository4;
import rosetta.CurrentLanguageIdentifier;
import rosetta.SpeechRecognitionSettings;

import rx.Completable;

public final class ScheduleUpdate {
    private final CourseRepository4 progressRepository;
    private final CourseIdListInteractor sessionRepository;
    private final CurrentLanguageIdentifier languageProvider;

    public ScheduleUpdate(CourseRepository4 courseRepository4, CourseIdListInteractor courseIdListInteractor, CurrentLanguageIdentifier currentLanguageIdentifier) {
        this.progressRepository = courseRepository4;
        this.sessionRepository = courseIdListInteractor;
        this.languageProvider = currentLanguageIdentifier;
    }

    /**
     * Resolves the current language identifier first. LocaleRefreshFunc then builds the refresh
     * from that identifier and these settings.
     */
    public Completable refreshWith(SpeechRecognitionSettings speechRecognitionSettings) {
        return this.languageProvider.getIdentifier().flatMapCompletable(new LocaleRefreshFunc(this, speechRecognitionSettings));
    }

    /**
     * Casts the argument, so anything other than SpeechRecognitionSettings throws
     * ClassCastException.
     */
    public Completable refreshWithObject(Object obj) {
        return refreshWith((SpeechRecognitionSettings) obj);
    }

    public Completable refreshWithLocale(SpeechRecognitionSettings speechRecognitionSettings, String str) {
        // The id list is loaded with FALSE. UmFunc receives each result with the settings and
        // locale string.
        return this.sessionRepository.execute(Boolean.FALSE).flatMapCompletable(new UmFunc(this, speechRecognitionSettings, str));
    }

    public Completable submitWithRoute(SpeechRecognitionSettings speechRecognitionSettings, String str, List list) {
        // The list is passed before the string, and BoolLongPair.EMPTY fills the last argument.
        return this.progressRepository.saveSelection(speechRecognitionSettings, list, str, BoolLongPair.EMPTY);
    }
}
