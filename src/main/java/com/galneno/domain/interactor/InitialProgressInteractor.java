/*
 * Sets up a language's progress for the current user in three stores. initializeProgress fetches
 * the user id, and initializeProgressFor then starts three calls together, each subscribed on the
 * background scheduler: deleteEntry on the phrasebook store, refreshStoryProgress on the story
 * store and clearProgress on the audio store. The returned Completable completes when all three
 * have completed and fails on the first error. The static helper reaches the stores and the
 * scheduler through the public getters.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRepository2;
import rosetta.Preconditions5;
import rosetta.ProgressRepository3;
import rosetta.ProgressRepository4;
import rosetta.UserRepository;
import rosetta.UserRepository2;

import rx.Completable;
import rx.Scheduler;

/**
 * Fetches the initial phrasebook, story and audio companion progress for a language.
 */
public final class InitialProgressInteractor {

    private final UserRepository2 userRepository;
    private final UserRepository sessionDataRepository;
    private final ProgressRepository3 phrasebookRepository;
    private final ProgressRepository4 storyRepository;
    private final CourseRepository2 audioOnlyRepository;
    /**
     * Used as the subscribeOn scheduler for each of the three store calls, so none of them runs on
     * the subscriber's thread.
     */
    private final Scheduler backgroundScheduler;

    public InitialProgressInteractor(
            final UserRepository2 userRepository,
            final UserRepository sessionDataRepository,
            final ProgressRepository3 phrasebookRepository,
            final ProgressRepository4 storyRepository,
            final CourseRepository2 audioOnlyRepository,
            final Scheduler scheduler) {
        Preconditions5.checkNotNullParameter(userRepository, "userRepository");
        Preconditions5.checkNotNullParameter(sessionDataRepository, "sessionDataRepository");
        Preconditions5.checkNotNullParameter(phrasebookRepository, "phrasebookRepository");
        Preconditions5.checkNotNullParameter(storyRepository, "storyRepository");
        Preconditions5.checkNotNullParameter(audioOnlyRepository, "audioOnlyRepository");
        // The reported name is the field's, backgroundScheduler, rather than the parameter's.
        Preconditions5.checkNotNullParameter(scheduler, "backgroundScheduler");
        this.userRepository = userRepository;
        this.sessionDataRepository = sessionDataRepository;
        this.phrasebookRepository = phrasebookRepository;
        this.storyRepository = storyRepository;
        this.audioOnlyRepository = audioOnlyRepository;
        this.backgroundScheduler = scheduler;
    }

    /**
     * Fetches the initial progress for a specific language.
     *
     * @param languageId the language for which progress should be fetched.
     * @return {@link Completable}
     */
    public Completable initializeProgress(final String languageId) {
        // A null id throws at call time, before any Completable exists.
        Preconditions5.checkNotNullParameter(languageId, "languageId");
        // The user id is fetched on each subscription and becomes the guid for all three store
        // calls.
        return userRepository.fetchUserId()
                .flatMapCompletable(guid -> initializeProgressFor(this, languageId, guid));
    }

    static Completable initializeProgressFor(InitialProgressInteractor interactor, String languageId, String guid) {
        // merge subscribes to all three calls at once; if one fails, the merged Completable ends
        // with that error.
        return Completable.merge(
                interactor.getPhrasebookRepository().deleteEntry(guid, languageId)
                        .subscribeOn(interactor.getBackgroundScheduler()),
                interactor.getStoryRepository().refreshStoryProgress(guid, languageId)
                        .subscribeOn(interactor.getBackgroundScheduler()),
                interactor.getAudioOnlyRepository().clearProgress(guid, languageId)
                        .subscribeOn(interactor.getBackgroundScheduler()));
    }

    public Completable execute(final Object arg) {
        // Any argument that is not a String fails with ClassCastException.
        return initializeProgress((String) arg);
    }

    /**
     * These getters return the injected collaborators unchanged; initializeProgressFor goes
     * through them rather than through the fields.
     */
    public UserRepository2 getUserRepository() {
        return userRepository;
    }

    public UserRepository getSessionDataRepository() {
        return sessionDataRepository;
    }

    public ProgressRepository3 getPhrasebookRepository() {
        return phrasebookRepository;
    }

    public ProgressRepository4 getStoryRepository() {
        return storyRepository;
    }

    public CourseRepository2 getAudioOnlyRepository() {
        return audioOnlyRepository;
    }

    public Scheduler getBackgroundScheduler() {
        return backgroundScheduler;
    }
}
