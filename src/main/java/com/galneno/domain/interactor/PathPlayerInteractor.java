/*
 * Holds twenty-two collaborators, each in a private final field that the single constructor
 * assigns once. It declares no methods, so an instance is only a fixed bundle of references. The
 * parameters arrive in the same order as the fields are declared, and all of them have different
 * types, so swapping two arguments fails to compile. LessonSessionInteractor takes this class, and
 * this class takes a LearningItemProgressUpdater, so construction runs bottom-up: the updater
 * first, this class next, the session interactor last.
 */
package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class PathPlayerInteractor {
    /**
     * The three repositories come first: UserRepository2, then CourseRepository4, then
     * CourseRepository3. The two course repository types are distinct, so they cannot be swapped.
     */
    private final rosetta.UserRepository2 userRepository2;
    private final rosetta.CourseRepository4 courseRepository4;
    private final rosetta.CourseRepository3 courseRepository3;
    private final com.galneno.sre.SpeechEngineLifecycle speechEngineLifecycle;
    /**
     * languageAccessInteractor is typed ProgressStateInteractor; search by that type.
     */
    private final com.galneno.domain.interactor.ProgressStateInteractor languageAccessInteractor;
    private final com.galneno.domain.interactor.ProgressSyncInteractor progressSyncInteractor;
    private final com.galneno.domain.interactor.UserTypeInteractor userTypeInteractor;
    private final com.galneno.domain.interactor.LessonPushInteractor lessonPushInteractor;
    private final rosetta.ContentPager contentPager;
    private final com.galneno.core.utils.CollectionHelper collectionHelper;
    private final com.galneno.domain.interactor.InitialProgressInteractor initialProgressInteractor;
    /**
     * progressCleanupInteractor is typed LanguagePreloader.
     */
    private final com.galneno.domain.interactor.LanguagePreloader progressCleanupInteractor;
    private final rosetta.TrainingPlanItemsSyncer trainingPlanItemsSyncer;
    private final rosetta.TrainingPlanCompletionUseCase trainingPlanCompletionUseCase;
    /**
     * lessonLookupInteractor holds a CourseSyncInteractor, and lessonCacheInteractor below holds a
     * SelectTemplateCurriculumInteractor.
     */
    private final com.galneno.domain.interactor.CourseSyncInteractor lessonLookupInteractor;
    private final com.galneno.domain.interactor.SelectTemplateCurriculumInteractor lessonCacheInteractor;
    /**
     * The rx.Scheduler is supplied by whoever builds this object; no scheduler is chosen here.
     */
    private final rx.Scheduler scheduler;
    /**
     * LearningItemProgressUpdater, passed in last, keeps a LearningItemLoader of its own too.
     * Whether the two are the same instance depends on the caller.
     */
    private final rosetta.LearningItemLoader learningItemLoader;
    private final com.galneno.analytics.AnalyticsTracker analyticsTracker;
    private final com.galneno.domain.interactor.PrefetchGeneralPathsAndTheirProgressForCoreLessonChunkingUseCase prefetchGeneralPathsUseCase;
    /**
     * CourseSectionsAvailability is also kept by NextPathResolver under the same field name.
     */
    private final com.galneno.domain.interactor.CourseSectionsAvailability reviewAvailabilityInteractor;
    private final com.galneno.domain.interactor.LearningItemProgressUpdater learningItemProgressUpdater;

    /**
     * Each of the twenty-two arguments is stored without a check, so a null argument stays null in
     * its field.
     */
    public PathPlayerInteractor(rosetta.UserRepository2 userRepository2, rosetta.CourseRepository4 courseRepository4, rosetta.CourseRepository3 courseRepository3, com.galneno.sre.SpeechEngineLifecycle speechEngineLifecycle, com.galneno.domain.interactor.ProgressStateInteractor languageAccessInteractor, com.galneno.domain.interactor.ProgressSyncInteractor progressSyncInteractor, com.galneno.domain.interactor.UserTypeInteractor userTypeInteractor, com.galneno.domain.interactor.LessonPushInteractor lessonPushInteractor, rosetta.ContentPager contentPager, com.galneno.core.utils.CollectionHelper collectionHelper, com.galneno.domain.interactor.InitialProgressInteractor initialProgressInteractor, com.galneno.domain.interactor.LanguagePreloader progressCleanupInteractor, rosetta.TrainingPlanItemsSyncer trainingPlanItemsSyncer, rosetta.TrainingPlanCompletionUseCase trainingPlanCompletionUseCase, com.galneno.domain.interactor.CourseSyncInteractor lessonLookupInteractor, com.galneno.domain.interactor.SelectTemplateCurriculumInteractor lessonCacheInteractor, rx.Scheduler scheduler, rosetta.LearningItemLoader learningItemLoader, com.galneno.analytics.AnalyticsTracker analyticsTracker, com.galneno.domain.interactor.PrefetchGeneralPathsAndTheirProgressForCoreLessonChunkingUseCase prefetchGeneralPathsUseCase, com.galneno.domain.interactor.CourseSectionsAvailability reviewAvailabilityInteractor, com.galneno.domain.interactor.LearningItemProgressUpdater learningItemProgressUpdater) {
        this.userRepository2 = userRepository2;
        this.courseRepository4 = courseRepository4;
        this.courseRepository3 = courseRepository3;
        this.speechEngineLifecycle = speechEngineLifecycle;
        this.languageAccessInteractor = languageAccessInteractor;
        this.progressSyncInteractor = progressSyncInteractor;
        this.userTypeInteractor = userTypeInteractor;
        this.lessonPushInteractor = lessonPushInteractor;
        this.contentPager = contentPager;
        this.collectionHelper = collectionHelper;
        this.initialProgressInteractor = initialProgressInteractor;
        this.progressCleanupInteractor = progressCleanupInteractor;
        this.trainingPlanItemsSyncer = trainingPlanItemsSyncer;
        this.trainingPlanCompletionUseCase = trainingPlanCompletionUseCase;
        this.lessonLookupInteractor = lessonLookupInteractor;
        this.lessonCacheInteractor = lessonCacheInteractor;
        this.scheduler = scheduler;
        this.learningItemLoader = learningItemLoader;
        this.analyticsTracker = analyticsTracker;
        this.prefetchGeneralPathsUseCase = prefetchGeneralPathsUseCase;
        this.reviewAvailabilityInteractor = reviewAvailabilityInteractor;
        this.learningItemProgressUpdater = learningItemProgressUpdater;
    }
}
