/*
 * Gathers fifteen collaborators in final fields that the single constructor assigns: a
 * CourseRepository4, a ProfileRequest, a ScheduleUpdate, a PathPlayerInteractor, speech engine
 * lifecycle and settings, a UserRepository2, a SessionSaveUseCase, an rx Scheduler, purchase and
 * experiment markers, a LessonZeroDescriptorLoader, an AnalyticsLogger2, a PathExperimentSource
 * and a CanUseTrainingPlanUseCase. It declares no methods, so holding these references is all it
 * does.
 */
package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class LessonSessionInteractor {
    private final rosetta.CourseRepository4 courseRepository4;
    private final rosetta.ProfileRequest profileRequest;
    private final com.galneno.domain.interactor.ScheduleUpdate scheduleUpdate;
    /**
     * PathPlayerInteractor needs twenty-two collaborators of its own, among them a
     * LearningItemProgressUpdater, so that whole graph is built before this class.
     */
    private final com.galneno.domain.interactor.PathPlayerInteractor pathPlayerInteractor;
    private final com.galneno.sre.SpeechEngineLifecycle speechEngineLifecycle;
    private final com.galneno.domain.SpeechSettings speechSettings;
    private final rosetta.UserRepository2 userRepository2;
    /**
     * The field named sessionStateStore holds a SessionSaveUseCase; trace it by that type.
     */
    private final com.galneno.domain.interactor.SessionSaveUseCase sessionStateStore;
    /**
     * Which rx.Scheduler is held is decided where this object is constructed, not here.
     */
    private final rx.Scheduler scheduler;
    private final rosetta.PurchaseAvailability purchaseAvailability;
    private final rosetta.ExperimentMarker experimentMarker;
    /**
     * lessonHistoryInteractor is typed LessonZeroDescriptorLoader.
     */
    private final com.galneno.domain.interactor.LessonZeroDescriptorLoader lessonHistoryInteractor;
    private final rosetta.AnalyticsLogger2 analyticsLogger2;
    private final rosetta.PathExperimentSource pathExperimentSource;
    /**
     * userCapabilitySource is typed rosetta.CanUseTrainingPlanUseCase.
     */
    private final rosetta.CanUseTrainingPlanUseCase userCapabilitySource;

    /**
     * All fifteen parameter types differ, so passing any two in swapped order fails to compile.
     */
    public LessonSessionInteractor(rosetta.CourseRepository4 courseRepository4, rosetta.ProfileRequest profileRequest, com.galneno.domain.interactor.ScheduleUpdate scheduleUpdate, com.galneno.domain.interactor.PathPlayerInteractor pathPlayerInteractor, com.galneno.sre.SpeechEngineLifecycle speechEngineLifecycle, com.galneno.domain.SpeechSettings speechSettings, rosetta.UserRepository2 userRepository2, com.galneno.domain.interactor.SessionSaveUseCase sessionStateStore, rx.Scheduler scheduler, rosetta.PurchaseAvailability purchaseAvailability, rosetta.ExperimentMarker experimentMarker, com.galneno.domain.interactor.LessonZeroDescriptorLoader lessonHistoryInteractor, rosetta.AnalyticsLogger2 analyticsLogger2, rosetta.PathExperimentSource pathExperimentSource, rosetta.CanUseTrainingPlanUseCase userCapabilitySource) {
        this.courseRepository4 = courseRepository4;
        this.profileRequest = profileRequest;
        this.scheduleUpdate = scheduleUpdate;
        this.pathPlayerInteractor = pathPlayerInteractor;
        this.speechEngineLifecycle = speechEngineLifecycle;
        this.speechSettings = speechSettings;
        this.userRepository2 = userRepository2;
        this.sessionStateStore = sessionStateStore;
        this.scheduler = scheduler;
        this.purchaseAvailability = purchaseAvailability;
        this.experimentMarker = experimentMarker;
        this.lessonHistoryInteractor = lessonHistoryInteractor;
        this.analyticsLogger2 = analyticsLogger2;
        this.pathExperimentSource = pathExperimentSource;
        this.userCapabilitySource = userCapabilitySource;
    }
}
