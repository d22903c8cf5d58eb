/*
 * Prefetches, as one Completable, each general path that has non-empty progress, together with its
 * step scores. run loads the path list and builds one chain per path: a path fetch followed by a
 * step-score fetch. It merges all chains so that paths proceed side by side. Path fetches
 * subscribe on the background scheduler. A failure in either fetch is rethrown wrapped in an
 * exception naming the path id, and that fails the merged Completable.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Exercise;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import rx.Completable;
import rx.Scheduler;
import rx.Single;

public final class PrefetchGeneralPathsAndTheirProgressForCoreLessonChunkingUseCase {
    /**
     * Fallback capacity handed to collectionSizeOrDefault.
     */
    private static final int PARALLEL_FETCH_AMOUNT = 10;

    private final FilteredGeneralPathsUseCase generalPathsUseCase;
    private final GetPathByIdUseCase getPathByIdUseCase;
    private final CourseStatusInteractor getPathStepScoresFromNetworkUseCase;
    private final Scheduler backgroundScheduler;

    public PrefetchGeneralPathsAndTheirProgressForCoreLessonChunkingUseCase(final Scheduler backgroundScheduler,
                                                                            final FilteredGeneralPathsUseCase getGeneralPathsWithNonEmptyProgressUseCase,
                                                                            final GetPathByIdUseCase getPathByIdUseCase,
                                                                            final CourseStatusInteractor getPathStepScoresFromNetworkUseCase) {
        // Every collaborator and the scheduler must be non-null; a null throws with the
        // parameter's name.
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(getGeneralPathsWithNonEmptyProgressUseCase, "getGeneralPathsWithNonEmptyProgressUseCase");
        Intrinsics.checkNotNullParameter(getPathByIdUseCase, "getPathByIdUseCase");
        Intrinsics.checkNotNullParameter(getPathStepScoresFromNetworkUseCase, "getPathStepScoresFromNetworkUseCase");

        this.backgroundScheduler = backgroundScheduler;
        this.generalPathsUseCase = getGeneralPathsWithNonEmptyProgressUseCase;
        this.getPathByIdUseCase = getPathByIdUseCase;
        this.getPathStepScoresFromNetworkUseCase = getPathStepScoresFromNetworkUseCase;
    }

    public Completable run() {
        // Nothing is fetched until the returned Completable is subscribed; the path list Single
        // resolves before any per-path work starts.
        return getGeneralPathsWithNonEmptyProgress()
                .flatMapCompletable(this::fetchPathsInParallel);
    }

    private Single<List<Exercise>> getGeneralPathsWithNonEmptyProgress() {
        return generalPathsUseCase.execute();
    }

    static Completable prefetchForPaths(PrefetchGeneralPathsAndTheirProgressForCoreLessonChunkingUseCase useCase,
                                        List<Exercise> paths) {
        return useCase.fetchPathsInParallel(paths);
    }

    private Completable fetchPathsInParallel(final List<Exercise> paths) {
        // Capacity comes from the list size, giving one slot per path.
        List<Completable> completables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(paths, PARALLEL_FETCH_AMOUNT));
        for (Exercise path : paths) {
            completables.add(createPathFetchAndProgressFetchOperation(path));
        }
        // merge subscribes to every per-path chain at once and completes when all have finished.
        // An empty list completes immediately, and the first error ends the merge.
        return Completable.merge(completables);
    }

    private Completable createPathFetchAndProgressFetchOperation(final Exercise path) {
        // concatWith makes the score fetch wait until the path fetch completes; if the path fetch
        // errors, that path's scores are never fetched.
        return createParallelPathFetchOperation(path)
                .concatWith(createPathScoresFetchOperation(path));
    }

    private Completable createParallelPathFetchOperation(final Exercise path) {
        return getPathByIdUseCase
                .execute(new GetPathByIdUseCase.Request(path.id, false))
            .onErrorReturn(throwable -> onPathError(path, throwable))
            .toCompletable()
            .subscribeOn(backgroundScheduler);
    }

    /**
     * The generic return type lets it serve onErrorReturn for any element type, though it never
     * returns; e.g. path id 42 gives the message "General Path Fetch Failed - Path Id: 42".
     */
    static <T> T onPathError(final Exercise path, final Throwable throwable) {
        throw new GeneralPathFetchFailedException("General Path Fetch Failed - Path Id: " + path.id,
                                                  throwable);
    }

    private Completable createPathScoresFetchOperation(final Exercise path) {
        return getPathStepScoresFromNetworkUseCase
                .execute(new CourseStatusInteractor.CourseStatusRequest(path.id, true, path.attempts))
            .onErrorReturn(throwable -> onPrefetchError(path, throwable))
            .toCompletable();
    }

    /**
     * Builds the step-score failure message from the path id and keeps the original throwable as
     * the cause.
     */
    static <T> T onPrefetchError(final Exercise path, final Throwable throwable) {
        throw new GeneralPathStepScoresFetchFailedException("General Path Step Scores Fetch Failed - Path Id: "
                                                                    + path.id, throwable);
    }

    /**
     * Marks a failed path fetch; the message carries the path id.
     */
    public static final class GeneralPathFetchFailedException extends RuntimeException {
        public GeneralPathFetchFailedException(final String message, final Throwable throwable) {
            super(message, throwable);
            // These null checks run after super because Java requires the super call first.
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(throwable, "throwable");
        }
    }

    /**
     * Marks a failed step-score fetch; the message carries the path id.
     */
    public static final class GeneralPathStepScoresFetchFailedException extends RuntimeException {
        public GeneralPathStepScoresFetchFailedException(final String message, final Throwable throwable) {
            super(message, throwable);
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(throwable, "throwable");
        }
    }
}
