package com.galneno.domain.interactor;

import com.galneno.core.utils.Clock;
import com.galneno.core.utils.Pair2;

import rosetta.ConfigSnapshot;
import rosetta.CourseLesson;
import rosetta.CourseRepository4;
import rosetta.JobConstraints;
import rosetta.UserRepository2;

import rx.Completable;
import rx.Single;

/**
 * Interactor to save lesson progress.
 */
public final class SaveProgressUseCase {

    private final CourseRepository4 progressRepository;
    private final UserRepository2 userSession;
    private final PathDescriptorByIdUseCase pathRepository;
    private final Clock clock;

    /**
     * Creates new instance of {@link SaveProgressUseCase}.
     *
     * @param progressRepository The repository for saving/updating progress
     * @param userSession        The session repository for getting selected course
     * @param pathRepository     Path repository to resolve the current progress
     * @param clock              Clock to get the current time
     */
    public SaveProgressUseCase(CourseRepository4 progressRepository,
                               UserRepository2 userSession,
                               PathDescriptorByIdUseCase pathRepository,
                               Clock clock) {
        this.progressRepository = progressRepository;
        this.userSession = userSession;
        this.pathRepository = pathRepository;
        this.clock = clock;
    }

    /**
     * Saves the requested lesson progress for the selected course.
     *
     * @param request The progress to save
     * @return Completes once the progress is saved
     */
    public Completable execute(Request request) {

        // Course and path must both load. Progress is then read for request.unitId, resolved, and
        // saved. Completable.fromSingle discards the value and keeps only success or failure.
        return Completable.fromSingle(
                Single.zip(userSession.fetchUserId(),
                        pathRepository.execute(request.pathId),
                        Pair2::new
                ).flatMap(pair -> progressRepository.loadLesson(request.unitId, pair.first, pair.second)
                        .flatMap(progress -> resolve(request, pair, progress))
                        .flatMap(newProgress -> dispatch(pair, request, newProgress))));
    }

    /**
     * Any argument that is not a Request throws ClassCastException.
     */
    public Completable executeRequest(Object request) {
        return execute((Request) request);
    }

    /**
     * There are three outcomes. A new request with stored progress identical to
     * ConfigSnapshot.EMPTY gets default progress. A new request with stored progress copies that
     * progress unchanged and ignores the request values. An existing request uses its own values
     * with 0, clock.now() and lastUpdated, keeping only active and level from storage. The EMPTY
     * check uses ==, so only that exact instance counts as missing.
     */
    public Single<JobConstraints> resolve(Request jobConstraints, Pair2 scheduledJob, ConfigSnapshot bundleSye) {
       return  jobConstraints.isNew ?
                 bundleSye == ConfigSnapshot.EMPTY ? Single.just(createDefaultProgress((CourseLesson) scheduledJob.second)) :
                        Single.just(
                                new JobConstraints(
                                        bundleSye.depth,
                                        bundleSye.flag,
                                        bundleSye.height,
                                        bundleSye.left,
                                        bundleSye.top,
                                        bundleSye.right,
                                        bundleSye.duration,
                                        bundleSye.size,
                                        bundleSye.offset,
                                        bundleSye.active,
                                        bundleSye.level
                                )
                        )


                 : Single.just(
                        new JobConstraints(
                                jobConstraints.unitId,
                                jobConstraints.isCompleted,
                                jobConstraints.lessonScore,
                                jobConstraints.attempts,
                                jobConstraints.timeSpent,
                                jobConstraints.maxScore,
                                0 /* analyticBuffer */,
                                clock.now(),
                                jobConstraints.lastUpdated,
                                bundleSye.active,
                                bundleSye.level));
    }

    /**
     * Creates a default progress for a lesson.
     * @param referenceAnalytic The path lesson to create the progress for
     * @return The default progress
     */
    private JobConstraints createDefaultProgress(CourseLesson referenceAnalytic) {
        // Only the challenge count and version come from the lesson. The first value is 1, the rest are zero or
        // false.
        return new JobConstraints(
                1,
                false,
                referenceAnalytic.numberOfChallenges,
                0,
                0,
                0,
                0,
                0,
                0,
                false,
                referenceAnalytic.version);
    }

    /**
     * saveLesson gives no value, so toSingleDefault(0) lets the save take part in the Single
     * chain. The 0 is discarded by execute.
     */
    public Single dispatch(Pair2 zeroBatchQueue, Request jobConstraints, JobConstraints progress) {

        return progressRepository.saveLesson(progress,
                (String) zeroBatchQueue.first,
                (CourseLesson) zeroBatchQueue.second,
                jobConstraints.isSynced
        ).toSingleDefault(0);
    }

    /**
     * Represents a request to save progress.
     */
    public static final class Request {
        /**
         * The constructor is private; use newProgress or existingProgress. When isNew is true,
         * resolve reads only pathId, unitId and isSynced from this request.
         */
        public final boolean isNew;
        public final String pathId;
        public final boolean isCompleted;
        public final int unitId;
        public final int lessonScore;
        public final int attempts;
        public final int timeSpent;
        public final int maxScore;
        public final long lastUpdated;
        public final String language;
        public final int status;
        public final boolean isSynced;

        /**
         * Creates new instance of {@link Request}.
         *
         * @param isNew       Whether this is a new row.
         * @param pathId      The path id that this lesson is part of
         * @param isCompleted Whether this lesson has been completed
         * @param unitId      The id to save progress for
         * @param lessonScore The score for this lesson
         * @param attempts    The number of attempts
         * @param timeSpent   The time spent on this lesson
         * @param maxScore    The maximum score
         * @param lastUpdated The last update value
         * @param language    The language of this progress push
         * @param status      The status value
         * @param isSynced    The flag passed along when saving
         */
        private Request(boolean isNew, String pathId, boolean isCompleted, int unitId, int lessonScore,
                        int attempts, int timeSpent, int maxScore, long lastUpdated, String language,
                        int status, boolean isSynced) {

            this.isNew = isNew;
            this.pathId = pathId;
            this.isCompleted = isCompleted;
            this.unitId = unitId;
            this.lessonScore = lessonScore;
            this.attempts = attempts;
            this.timeSpent = timeSpent;
            this.maxScore = maxScore;
            this.lastUpdated = lastUpdated;
            this.language = language;
            this.status = status;
            this.isSynced = isSynced;
        }

        /**
         * Creates a request for a new progress row.
         *
         * @param pathId   The path id to save progress for
         * @param lessonId The lesson id to save progress for
         * @param isSynced The flag passed along when saving
         * @return A new instance of {@link Request}
         */
        public static Request newProgress(String pathId, int lessonId, boolean isSynced) {
            // lessonId is stored as unitId, which execute uses to look up stored progress. The
            // zero fields are never read for a new request.
            return new Request(true, pathId, false /* isCompleted */,
                    lessonId, 0 /* lessonScore */, 0 /* attempts */,
                    0 /* timeSpent */, 0 /* maxScore */, 0L /* lastUpdated */,
                    "" /* language */, 0 /* status */, isSynced);
        }

        public static Request existingProgress(String pathId, boolean isCompleted, int unitId, int lessonScore,
                                               int attempts, int timeSpent, int maxScore, long lastUpdated,
                                               String language, int status, boolean isSynced) {
            return new Request(false, pathId, isCompleted, unitId, lessonScore, attempts,
                    timeSpent, maxScore, lastUpdated, language, status, isSynced);
        }

    }
}
