/*
 * Warms caches for the current language. It reads the language request once, then runs three loads
 * for that request: phrasebook stats, stories, and a call to the offline audio tracker, each
 * subscribed on the background scheduler. Each load prints and swallows its own error, so their
 * failures never fail the result. A failure to read the current language still reaches the caller.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRequest;
import rosetta.LanguageRepositoryWrapper;
import rosetta.Preconditions5;
import rosetta.ProgressRepository3;
import rosetta.ProgressRepository4;
import rosetta.WordIndexStore;

import rx.Completable;
import rx.Scheduler;

public final class LanguagePreloader {

    private final LanguageRepositoryWrapper getCurrentLanguageDataUseCase;

    private final ProgressRepository3 phrasebookRepository;

    private final ProgressRepository4 storyRepository;

    private final WordIndexStore offlineAudioActsTracker;

    private final Scheduler backgroundScheduler;

    public LanguagePreloader(
            LanguageRepositoryWrapper getCurrentLanguageDataUseCase,
            ProgressRepository3 phrasebookRepository,
            ProgressRepository4 storyRepository,
            WordIndexStore offlineAudioActsTracker,
            Scheduler backgroundScheduler) {

        Preconditions5.checkParameterIsNotNull(getCurrentLanguageDataUseCase, "getCurrentLanguageDataUseCase");
        Preconditions5.checkParameterIsNotNull(phrasebookRepository, "phrasebookRepository");
        Preconditions5.checkParameterIsNotNull(storyRepository, "storyRepository");
        Preconditions5.checkParameterIsNotNull(offlineAudioActsTracker, "offlineAudioActsTracker");
        Preconditions5.checkParameterIsNotNull(backgroundScheduler, "backgroundScheduler");

        this.getCurrentLanguageDataUseCase = getCurrentLanguageDataUseCase;
        this.phrasebookRepository = phrasebookRepository;
        this.storyRepository = storyRepository;
        this.offlineAudioActsTracker = offlineAudioActsTracker;
        this.backgroundScheduler = backgroundScheduler;
    }

    /**
     * Nothing starts until the Completable is subscribed. The Single from execute supplies one
     * CourseRequest, and flatMapCompletable starts the merged loads for it.
     */
    public Completable preloadCurrentLanguage() {
        return getCurrentLanguageDataUseCase.execute()
                .flatMapCompletable(
                    s -> mergePreloads(this, s)
                );
    }

    /**
     * Static helper behind the lambda in preloadCurrentLanguage. preloader is the enclosing
     * instance, and s is the request just read.
     */
    private static final Completable mergePreloads(LanguagePreloader preloader, CourseRequest s) {
        Preconditions5.checkParameterIsNotNull(preloader, "this$0");
        // Each source gets subscribeOn(backgroundScheduler), so none of them runs on the
        // subscribing thread. merge subscribes to all three together and completes only after the
        // last one completes. Because every source swallows its own error, the merge never sees
        // one from them.
        return Completable.merge(
                preloader.preloadPhrasebook(s)
                        .subscribeOn(preloader.backgroundScheduler),
                preloader.preloadStories(s)
                        .subscribeOn(preloader.backgroundScheduler),
                preloader.preloadAudioCompanion(s)
                        .subscribeOn(preloader.backgroundScheduler));
    }
    private Completable preloadAudioCompanion(CourseRequest languageData) {
        // fromAction defers the tracker call until subscription. onErrorComplete with a predicate
        // that returns TRUE turns any exception the call throws into normal completion.
        Completable completable = Completable.fromAction(() -> trackLanguage(this, languageData)).
                onErrorComplete(
                    throwable -> suppressAudioError(throwable)
                );
        Preconditions5.checkExpressionIsNotNull(completable, "fromAction { offlineAudioActsTracker.setLanguage(languageData.identifier) }.onErrorComplete { it.printStackTrace(); true }");
        return completable;
    }
    /**
     * Static helper run by the fromAction lambda. It hands the request's identifier to the
     * tracker.
     */
    private static final void trackLanguage(LanguagePreloader preloader, CourseRequest $languageData) {
        Preconditions5.checkParameterIsNotNull(preloader, "this$0");
        Preconditions5.checkParameterIsNotNull($languageData, "$languageData");
        preloader.offlineAudioActsTracker.removeWord($languageData.getIdentifier());
    }
    /**
     * The same shape as the two handlers below: print the stack trace, then return TRUE so that
     * onErrorComplete treats every error as handled.
     */
    private static final Boolean suppressAudioError(Throwable it) {
        it.printStackTrace();
        return Boolean.TRUE;
    }

    private Completable preloadPhrasebook(CourseRequest languageData) {
        // toCompletable drops the stats value. Only whether the load succeeds matters here, and a
        // failure is swallowed just below.
        Completable completable = phrasebookRepository.getStats(languageData).toCompletable().
                onErrorComplete(
                    throwable -> suppressPhrasebookError(throwable)
                );
        Preconditions5.checkExpressionIsNotNull(completable, "phrasebookRepository.getStats(languageData).toCompletable().onErrorComplete { it.printStackTrace(); true }");
        return completable;
    }
    private static final Boolean suppressPhrasebookError(Throwable it) {
        it.printStackTrace();
        return Boolean.TRUE;
    }
    private Completable preloadStories(CourseRequest languageData) {
        // The loaded stories are dropped in the same way. Only the load finishing counts, and its
        // error is swallowed by suppressStoryError.
        Completable completable = storyRepository.getStories(languageData).
                toCompletable().
                onErrorComplete(
                    throwable -> suppressStoryError(throwable)
                );
        Preconditions5.checkExpressionIsNotNull(completable, "storyRepository.getStories(languageData).toCompletable().onErrorComplete { it.printStackTrace(); true }");
        return completable;
    }
    private static final Boolean suppressStoryError(Throwable it) {
        it.printStackTrace();
        return Boolean.TRUE;
    }
}
