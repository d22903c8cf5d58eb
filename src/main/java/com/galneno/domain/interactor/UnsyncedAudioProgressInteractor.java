/*
 * Lists audio lesson progress for the current user and language. fetchUnsyncedAudioProgress zips
 * the user id from userRepository with the current language from sessionDataRepository into a
 * pair. fetchUnsyncedProgressFor then passes the guid and the language's id to getProgressList and
 * returns its list unchanged.
 */
package com.galneno.domain.interactor;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;

import rosetta.AudioLessonProgress;
import rosetta.CourseRepository2;
import rosetta.CourseRequest;
import rosetta.Preconditions5;
import rosetta.UserRepository;
import rosetta.UserRepository2;

import rx.Single;

public final class UnsyncedAudioProgressInteractor {

    private final CourseRepository2 audioOnlyRepository;
    private final UserRepository2 userRepository;
    private final UserRepository sessionDataRepository;

    public UnsyncedAudioProgressInteractor(
            final CourseRepository2 audioOnlyRepository,
            final UserRepository2 userRepository,
            final UserRepository sessionDataRepository) {
        // Null collaborators throw here, before any Single is built.
        Preconditions5.checkNotNullParameter(audioOnlyRepository, "audioOnlyRepository");
        Preconditions5.checkNotNullParameter(userRepository, "userRepository");
        Preconditions5.checkNotNullParameter(sessionDataRepository, "sessionDataRepository");
        this.audioOnlyRepository = audioOnlyRepository;
        this.userRepository = userRepository;
        this.sessionDataRepository = sessionDataRepository;
    }

    public Single<List<AudioLessonProgress>> fetchUnsyncedAudioProgress() {
        // Both sources are read on each subscription, and the list is requested only after both
        // succeed; an error from either fails the result.
        return Single.zip(userRepository.fetchUserId(),
                sessionDataRepository.getCurrentLanguage(),
                UnsyncedAudioProgressInteractor::zipGuidAndLanguage)
                .flatMap(pair -> fetchUnsyncedProgressFor(this, pair));
    }

    /**
     * The whole CourseRequest is kept; its id is taken only when the progress list is requested.
     */
    static Pair<String, CourseRequest> zipGuidAndLanguage(String guid, CourseRequest language) {
        return TuplesKt.to(guid, language);
    }

    static Single<List<AudioLessonProgress>> fetchUnsyncedProgressFor(UnsyncedAudioProgressInteractor interactor,
            Pair<String, CourseRequest> pair) {
        return interactor.audioOnlyRepository.getProgressList(pair.getFirst(), pair.getSecond().getId());
    }
}
