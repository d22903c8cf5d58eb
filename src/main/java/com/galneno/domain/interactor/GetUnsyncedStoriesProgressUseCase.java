/*
 * Asks the story progress repository for the current user's unsynced story progress in the current
 * course language, as a list. getUnsyncedStoriesProgress loads the user id and the current
 * language together, packs them into a Pair, and flat-maps that Pair through PairResultFunc. The
 * static helpers turn such a Pair into a repository query, with the id first and the language
 * identifier second, and reduce the returned map to the list of its values.
 */
package com.galneno.domain.interactor;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import rosetta.CourseRequest;
import rosetta.ProgressRepository4;
import rosetta.StoryProgress;
import rosetta.UserRepository;
import rosetta.UserRepository2;

import rx.Single;

public final class GetUnsyncedStoriesProgressUseCase {

	private final UserRepository2 userRepository;

	private final UserRepository sessionDataRepository;

	private final ProgressRepository4 storyRepository;

	public GetUnsyncedStoriesProgressUseCase(
			final UserRepository2 userRepository,
			final UserRepository sessionDataRepository,
			final ProgressRepository4 storyRepository
	) {
		this.userRepository = userRepository;
		this.sessionDataRepository = sessionDataRepository;
		this.storyRepository = storyRepository;
	}

	/**
	 * Puts the guid first and the language second; loadUnsyncedProgress reads the two halves back
	 * in that order and casts them.
	 */
	private static Pair toGuidLanguagePair(final String guid, final CourseRequest language) {
		return TuplesKt.to(guid, language);
	}

	/**
	 * Static, so the use case is passed in as this$0 to reach its repository. The first half of
	 * the Pair is cast to String and the second to CourseRequest, so a Pair built in the other
	 * order fails with ClassCastException.
	 */
	private static Single loadUnsyncedProgress(
			final GetUnsyncedStoriesProgressUseCase this$0,
			final Pair guidAndLanguage
	) {
		return this$0.storyRepository
				.getUnsyncedStoriesProgress(
						(String) guidAndLanguage.getFirst(),
						((CourseRequest) guidAndLanguage.getSecond()).getIdentifier()
				)
				.map(GetUnsyncedStoriesProgressUseCase::progressValuesOf);
	}

	/**
	 * Keeps only the map's values, in the order values() iterates them, and drops the keys; an
	 * empty map gives an empty list.
	 */
	private static List valuesToList(final Map progress) {
		return CollectionsKt.toList(progress.values());
	}

	/**
	 * Public and package-level aliases (this one and pair) build the same Pair, so the zip below
	 * can use a method reference.
	 */
	public static Pair guidLanguagePairOf(final String guid, final CourseRequest language) {
		return toGuidLanguagePair(guid, language);
	}

	static Pair pair(final String guid, final CourseRequest language) {
		return toGuidLanguagePair(guid, language);
	}

	public static Single unsyncedProgressFor(
			final GetUnsyncedStoriesProgressUseCase useCase,
			final Pair guidAndLanguage
	) {
		return loadUnsyncedProgress(useCase, guidAndLanguage);
	}

	public static List progressValuesOf(final Map progress) {
		return valuesToList(progress);
	}

	/**
	 * zip emits only after both the user id and the language succeed; if either fails, the whole
	 * Single fails with that error.
	 */
	public Single<List<StoryProgress>> getUnsyncedStoriesProgress() {
		return Single.zip(
				userRepository.fetchUserId(),
				sessionDataRepository.getCurrentLanguage(),
				GetUnsyncedStoriesProgressUseCase::guidLanguagePairOf
		).flatMap(

				new PairResultFunc(this)
		);
	}
}
