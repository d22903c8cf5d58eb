/*
 * Holds eighteen collaborators in final fields that only the constructor sets. No method here
 * reads them and the class keeps no other state, so building it has no effect beyond storing the
 * references it was given.
 */
package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class PathSessionInteractor {
    private final rosetta.LanguageRepositoryWrapper languageRepositoryWrapper;
    private final com.galneno.domain.interactor.CourseLessonLoader courseLessonLoader;
    private final rosetta.VoiceSettingsLoader voiceSettingsLoader;
    private final com.galneno.domain.interactor.CourseListInteractor courseListInteractor;
    private final com.galneno.domain.interactor.PathPlayerInteractor pathPlayerInteractor;
    /**
     * The repository type that ResetPathScoreUseCase calls markLessonDone on and that
     * SaveLessonSettingsUseCase calls saveProgress on.
     */
    private final rosetta.CourseRepository4 courseRepository4;
    private final com.galneno.domain.interactor.UserTokenInteractor userTokenInteractor;
    /**
     * The repository type whose fetchUserId ResetPathScoreUseCase zips with a path descriptor.
     */
    private final rosetta.UserRepository2 userRepository2;
    private final rosetta.ProfileRequest profileRequest;
    private final rosetta.CourseLessonLocator courseLessonLocator;
    private final com.galneno.domain.interactor.LessonScoreInteractor lessonScoreInteractor;
    /**
     * Named as a source of user capability but typed CanUseTrainingPlanUseCase; the type decides
     * what it can be asked.
     */
    private final rosetta.CanUseTrainingPlanUseCase userCapabilitySource;
    private final com.galneno.domain.SpeechSettings speechSettings;
    /**
     * The only Scheduler among the fields; nothing in this class subscribes or observes on it.
     */
    private final rx.Scheduler scheduler;
    private final rosetta.CourseStorySource courseStorySource;
    private final com.galneno.domain.interactor.NextPathResolver nextPathResolver;
    private final rosetta.PurchaseAvailability purchaseAvailability;
    /**
     * Typed GetRowProductOfferingExperimentUseCase, whatever the field name suggests.
     */
    private final rosetta.GetRowProductOfferingExperimentUseCase experimentRequestSource;

    /**
     * Parameters arrive in the order the fields are declared, and each goes to the field of the
     * same name. Nothing is checked for null, unlike in ResetPathScoreUseCase's constructor, so a
     * null argument is stored as given.
     */
    public PathSessionInteractor(rosetta.LanguageRepositoryWrapper languageRepositoryWrapper, com.galneno.domain.interactor.CourseLessonLoader courseLessonLoader, rosetta.VoiceSettingsLoader voiceSettingsLoader, com.galneno.domain.interactor.CourseListInteractor courseListInteractor, com.galneno.domain.interactor.PathPlayerInteractor pathPlayerInteractor, rosetta.CourseRepository4 courseRepository4, com.galneno.domain.interactor.UserTokenInteractor userTokenInteractor, rosetta.UserRepository2 userRepository2, rosetta.ProfileRequest profileRequest, rosetta.CourseLessonLocator courseLessonLocator, com.galneno.domain.interactor.LessonScoreInteractor lessonScoreInteractor, rosetta.CanUseTrainingPlanUseCase userCapabilitySource, com.galneno.domain.SpeechSettings speechSettings, rx.Scheduler scheduler, rosetta.CourseStorySource courseStorySource, com.galneno.domain.interactor.NextPathResolver nextPathResolver, rosetta.PurchaseAvailability purchaseAvailability, rosetta.GetRowProductOfferingExperimentUseCase experimentRequestSource) {
        // The assignments do not depend on one another, so their order carries no meaning.
        this.languageRepositoryWrapper = languageRepositoryWrapper;
        this.courseLessonLoader = courseLessonLoader;
        this.voiceSettingsLoader = voiceSettingsLoader;
        this.courseListInteractor = courseListInteractor;
        this.pathPlayerInteractor = pathPlayerInteractor;
        this.courseRepository4 = courseRepository4;
        this.userTokenInteractor = userTokenInteractor;
        this.userRepository2 = userRepository2;
        this.profileRequest = profileRequest;
        this.courseLessonLocator = courseLessonLocator;
        this.lessonScoreInteractor = lessonScoreInteractor;
        this.userCapabilitySource = userCapabilitySource;
        this.speechSettings = speechSettings;
        this.scheduler = scheduler;
        this.courseStorySource = courseStorySource;
        this.nextPathResolver = nextPathResolver;
        this.purchaseAvailability = purchaseAvailability;
        this.experimentRequestSource = experimentRequestSource;
    }
}
