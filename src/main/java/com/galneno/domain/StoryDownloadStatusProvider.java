/*
 * Lists every story with its download status. It loads the stories, asks EventTracker.checkLoaded
 * about their identifiers, then maps each story to DOWNLOADED or AVAILABLE_FOR_DOWNLOAD from
 * EventTracker.isLoaded. If checkLoaded fails, the error is logged and the stories are still
 * mapped, so the subscriber gets a map rather than an error. The static helpers only forward to
 * instance methods from the lambdas.
 */
package com.galneno.domain;

import kotlin.jvm.internal.Intrinsics;
import com.galneno.course.domain.model.DownloadStatus;
import com.galneno.domain.interactor.StoryRepositoryInteractor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rosetta.AnalyticsLogger2;
import kotlin.collections.CollectionsKt;
import rosetta.EventTracker;
import rosetta.Preconditions5;
import rosetta.Story;

import rx.Single;

public final class StoryDownloadStatusProvider {

    private final StoryRepositoryInteractor getAllStoriesUseCase;

    /**
     * Used twice: checkLoaded for the whole list first, then isLoaded per story.
     */
    private final EventTracker storyDownloadManager;

    /**
     * Receives any error thrown by checkLoaded before recovery.
     */
    private final AnalyticsLogger2 logger;

    public StoryDownloadStatusProvider(
            StoryRepositoryInteractor getAllStoriesUseCase,
            EventTracker storyDownloadManager,
            AnalyticsLogger2 crashlyticsActivityLogger
    ) {
        Intrinsics.checkNotNullParameter(getAllStoriesUseCase, "getAllStoriesUseCase");
        Intrinsics.checkNotNullParameter(storyDownloadManager, "storyDownloadManager");
        Intrinsics.checkNotNullParameter(crashlyticsActivityLogger, "crashlyticsActivityLogger");
        this.getAllStoriesUseCase = getAllStoriesUseCase;
        this.storyDownloadManager = storyDownloadManager;
        this.logger = crashlyticsActivityLogger;
    }

    public Single<Map<Story, DownloadStatus>> getStoriesWithDownloadStatus() {
        // flatMap makes the map step wait until checkLoaded completes or its failure is recovered.
        // Errors from loadStories itself are not recovered and reach the subscriber.
        Single<Map<Story, DownloadStatus>> storiesWithStatus = getAllStoriesUseCase.loadStories()
                .flatMap(it -> downloadStoriesFor(this, it))
                .map(stories -> mapStoryDescriptorsFor(this, stories));
        Preconditions5
                .checkNotNullExpressionValue(storiesWithStatus,
                        "getAllStoriesUseCase\n            .execute()\n            .flatMap { loadStoryDownloadStatus(it) }\n            .map(this::mapToStoryDescriptorsWithDownloadStatus)"
                );
        return storiesWithStatus;
    }

    private List<String> storyIdentifiers(List<Story> source) {
        // The list is presized to the source size.
        ArrayList<String> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));

        Iterator<Story> iterator = source.iterator();

        while (iterator.hasNext()) {
            // Identifiers keep story order; duplicates are passed on as they are.
            destination.add(iterator.next().id);
        }

        return destination;
    }

    private DownloadStatus downloadStatusOf(String storyIdentifier) {
        return this.storyDownloadManager.isLoaded(storyIdentifier)
                ? DownloadStatus.DOWNLOADED :
                DownloadStatus.AVAILABLE_FOR_DOWNLOAD;
    }

    private static Map<Story, DownloadStatus> mapStoryDescriptorsFor(
            StoryDownloadStatusProvider provider,
            List<Story> it) {
        return provider.mapToStoryDescriptorsWithDownloadStatus(it);
    }

    private static Single<List<Story>> downloadStoriesFor(
            StoryDownloadStatusProvider provider,
            List<Story> it) {
        return provider.loadStoryDownloadStatus(it);
    }

    private Single<List<Story>> loadStoryDownloadStatus(List<Story> stories) {
        // andThen emits the same story list once the Completable completes. onErrorReturn swaps
        // any failure for that list after logging it.
        return storyDownloadManager.checkLoaded(storyIdentifiers(stories))
                .andThen(Single.just(stories))
                .onErrorReturn(throwable -> recoverDownloadStories(this, stories, throwable));
    }

    private Map<Story, DownloadStatus> mapToStoryDescriptorsWithDownloadStatus(List<Story> stories) {
        // LinkedHashMap keeps the stories in input order. For equal stories, the first position is
        // kept and the later status replaces the earlier one.
        Map<Story, DownloadStatus> destination = new LinkedHashMap<>();

        for (Story story : stories) {
            String storyIdentifier = story.id;
            // A null identifier throws here, before isLoaded is queried.
            Intrinsics.checkNotNullExpressionValue(storyIdentifier, "it.identifier");
            DownloadStatus downloadStatus = this.downloadStatusOf(storyIdentifier);
            destination.put(story, downloadStatus);
        }

        return destination;
    }

    // Logs the download failure and still emits the stories
    private static List<Story> recoverDownloadStories(
            StoryDownloadStatusProvider provider,
            List<Story> stories,
            Throwable error) {
        // After logging, the chain continues as a success, and the statuses come from isLoaded
        // alone.
        provider.logger.logException(error);
        return stories;
    }
}
