/*
 * Saves a progress record for one story under the current language and user. resetProgress zips
 * the current language with the user id into a pair of language id and user id.
 * resetStoryProgressFor then builds a StoryProgress from the request's story id and index, that
 * pair and two true flags, and saves it. Both lookups must succeed before anything is saved.
 */
package com.galneno.domain.interactor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import rosetta.CourseRequest;

import rosetta.Preconditions5;
import rosetta.ProgressRepository4;
import rosetta.StoryProgress;
import rosetta.UserRepository2;

import rx.Completable;
import rx.Single;

/**
 * Stores story progress for the current language and user.
 */
public final class StoryProgressResetInteractor {

    private final ProgressRepository4 storyRepository;
    private final UserRepository2 userRepository;

    /**
     * @param storyRepository story repository.
     * @param userRepository user repository.
     */
    public StoryProgressResetInteractor(
            final ProgressRepository4 storyRepository,
            final UserRepository2 userRepository) {
        // Null repositories throw here, so later calls can use the fields without checks.
        Intrinsics.checkNotNullParameter(storyRepository, "storyRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.storyRepository = storyRepository;
        this.userRepository = userRepository;
    }

    /**
     * Keeps only the language id, not the whole CourseRequest.
     */
    static Pair<String, String> pairUser(CourseRequest language, String userId) {
        return new Pair<>(language.getId(), userId);
    }

    public Completable resetProgress(final Request request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Both values are read on each subscription; an error in either fails the Completable
        // before any save.
        return Single.zip(userRepository.getCurrentLanguage(), userRepository.fetchUserId(),
                StoryProgressResetInteractor::pairUser)
                .flatMapCompletable(pair -> resetStoryProgressFor(request, this, pair));
    }

    /**
     * Being static, it receives the instance explicitly and reads the private storyRepository
     * through it.
     */
    static Completable resetStoryProgressFor(final Request request, final StoryProgressResetInteractor owner,
            final Pair<String, String> pair) {
        final String languageId = pair.component1();
        final String userId = pair.component2();
        // The language id is used twice: inside the record and as the second argument of
        // saveStoryProgress.
        return owner.storyRepository.saveStoryProgress(
                new StoryProgress(request.getStoryId(), request.getIndex(), languageId, userId, true, true),
                languageId);
    }

    public Completable execute(final Object request) {
        return resetProgress((Request) request);
    }

    /**
     * A null storyId throws in the constructor; the index is stored without any range check.
     */
    public static final class Request {
        private final String storyId;
        private final int index;

        public Request(final String storyId, final int index) {
            Intrinsics.checkNotNullParameter(storyId, "storyId");
            this.storyId = storyId;
            this.index = index;
        }

        public final String getStoryId() {
            return storyId;
        }

        public final int getIndex() {
            return index;
        }
    }
}
