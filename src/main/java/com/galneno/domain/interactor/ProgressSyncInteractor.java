/*
 * Holds six collaborators in final fields that only the constructor sets. No method here calls
 * them, so this class fixes no order in which any syncing steps run.
 */
package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class ProgressSyncInteractor {
    private final com.galneno.domain.interactor.CompletableUpdater courseProgressSyncer;
    private final com.galneno.domain.interactor.LessonPushInteractor lessonModelUpdater;
    /**
     * Passed in whole; it in turn holds course and user repositories and a
     * ScoreThresholdInteractor.
     */
    private final com.galneno.domain.interactor.ScoreSyncInteractor scoreSyncInteractor;
    private final com.galneno.domain.interactor.CourseCacheInteractor courseCacheInteractor;
    /**
     * The same pusher type whose phrasebookUpdateTask PhrasebookPushFunc calls with an id and a
     * list.
     */
    private final com.galneno.domain.interactor.UnsyncedProgressPusher unsyncedProgressPusher;
    /**
     * Typed UpdateTrainingPlanActiveDayProperties, although the name speaks of a week interactor.
     */
    private final rosetta.UpdateTrainingPlanActiveDayProperties trainingPlanWeekInteractor;

    public ProgressSyncInteractor(com.galneno.domain.interactor.CompletableUpdater courseProgressSyncer, com.galneno.domain.interactor.LessonPushInteractor lessonModelUpdater, com.galneno.domain.interactor.ScoreSyncInteractor scoreSyncInteractor, com.galneno.domain.interactor.CourseCacheInteractor courseCacheInteractor, com.galneno.domain.interactor.UnsyncedProgressPusher unsyncedProgressPusher, rosetta.UpdateTrainingPlanActiveDayProperties trainingPlanWeekInteractor) {
        this.courseProgressSyncer = courseProgressSyncer;
        this.lessonModelUpdater = lessonModelUpdater;
        this.scoreSyncInteractor = scoreSyncInteractor;
        this.courseCacheInteractor = courseCacheInteractor;
        this.unsyncedProgressPusher = unsyncedProgressPusher;
        this.trainingPlanWeekInteractor = trainingPlanWeekInteractor;
    }
}
