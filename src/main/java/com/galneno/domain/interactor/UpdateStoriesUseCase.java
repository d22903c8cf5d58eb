/*
 * Passes a StoryUnitProgress for one unit and lesson of the current user's current language to the
 * story repository's deleteProgress. updateStories loads the current language and the user id
 * together, combines them with CombineCourseStateFuncTwo, and flat-maps the result through
 * InteractorArgsMapper along with the request. The static helpers build a (language identifier,
 * user id) Pair and turn a request plus such a Pair into the repository call.
 */
package com.galneno.domain.interactor;

import kotlin.Pair;

import rosetta.CourseRequest;
import rosetta.ProgressRepository4;
import rosetta.StoryUnitProgress;
import rosetta.UserRepository2;

import rx.Completable;
import rx.Single;

public final class UpdateStoriesUseCase {

	private final ProgressRepository4 storyRepository;

	private final UserRepository2 userRepository;

	public UpdateStoriesUseCase(
			final ProgressRepository4 storyRepository,
			final UserRepository2 userRepository
	) {
		this.storyRepository = storyRepository;
		this.userRepository = userRepository;
	}

    /**
     * Language identifier first, user id second; saveStoryProgress unpacks the two in that order.
     */
    private static final Pair<String, String> toPair(final CourseRequest it, final String userId) {
        return new Pair<>(it.getIdentifier(), userId);
    }

    private static final Completable saveStoryProgress(
            final Request request,
            final UpdateStoriesUseCase this$0,
            final Pair<String, String> languageCodeAndUserId) {
        String languageCode = languageCodeAndUserId.component1();
        String userId = languageCodeAndUserId.component2();

        // Argument order is unit index, language code, user id, the constant true, then lesson
        // index. Request(2, 5) therefore yields unit 2 and lesson 5 for the current language and
        // user.
        return this$0.storyRepository.deleteProgress(
                new StoryUnitProgress(
                        request.getUnitIndex(),
                        languageCode,
                        userId,
                        true,
                        request.getLessonIndex()
                )
        );
    }

    /**
     * Public alias of toPair with a raw Pair return, for callers that cannot see the private
     * method.
     */
    public static Pair pairOf(final CourseRequest language, final String userId) {
        return toPair(language, userId);
    }

    /**
     * The raw Pair is treated as Pair<String, String>; halves of another type fail when they are
     * read as strings.
     */
    public static Completable saveStoryProgressFor(
            final Request request,
            final UpdateStoriesUseCase useCase,
            final Pair languageCodeAndUserId) {
        return saveStoryProgress(request, useCase, languageCodeAndUserId);
    }

    /**
     * Both lookups must succeed; if either fails, the Completable fails without reaching the
     * repository.
     */
    public Completable updateStories(final Request request) {
        return Single.zip(
                userRepository.getCurrentLanguage(),
                userRepository.fetchUserId(),
                CombineCourseStateFuncTwo.INSTANCE
        ).flatMapCompletable(
                new InteractorArgsMapper(request, this)
        );
    }

    /**
     * Untyped entry point; an argument that is not a Request throws ClassCastException.
     */
    public Completable execute(final Object request) {
        return updateStories((Request) request);
    }

    /**
     * Immutable pair of indices that are passed to the repository as given, with no range checks.
     */
    public static final class Request {

        private final int unitIndex;

        private final int lessonIndex;

        public Request(int unitIndex, int lessonIndex) {
            this.unitIndex = unitIndex;
            this.lessonIndex = lessonIndex;
        }

        public final int getLessonIndex() {
            return lessonIndex;
        }

        public final int getUnitIndex() {
            return unitIndex;
        }
    }
}
