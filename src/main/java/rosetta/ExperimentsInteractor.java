/*
 * Keeps the user-type interactor and eleven experiment and eligibility collaborators given to its
 * constructor, one final field each, so a single object carries all of these experiment
 * dependencies together.
 */
package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class ExperimentsInteractor {
    /**
     * The only collaborator from the domain interactor package; the other eleven are experiment,
     * use-case or eligibility types from this package.
     */
    private final com.galneno.domain.interactor.UserTypeInteractor userTypeInteractor;
    private final rosetta.StaticExperiment staticExperiment;
    private final rosetta.DetermineUnlockLesson2ForDemoUsersExperimentUseCase trainingPlanExperiment;
    /**
     * This is the same use case type that ExperimentRequestStore keeps.
     */
    private final rosetta.GetRowProductOfferingExperimentUseCase experimentRequest;
    private final rosetta.PathExperiment pathExperiment;
    private final rosetta.GetPhrasebookPortraitExperimentUseCase phrasebookExperiment;
    private final rosetta.IntroLessonPurchaseEligibility introLessonPurchaseEligibility;
    private final rosetta.LessonExperiment lessonExperiment;
    private final rosetta.OnboardingExperiment onboardingExperiment;
    private final rosetta.ReviewExperiment reviewExperiment;
    private final rosetta.PurchaseExperiment purchaseExperiment;
    private final rosetta.SpeechExperiment speechExperiment;

    /**
     * Each argument is stored as given, with no null check, so a null collaborator is simply kept
     * as null.
     */
    public ExperimentsInteractor(com.galneno.domain.interactor.UserTypeInteractor userTypeInteractor, rosetta.StaticExperiment staticExperiment, rosetta.DetermineUnlockLesson2ForDemoUsersExperimentUseCase trainingPlanExperiment, rosetta.GetRowProductOfferingExperimentUseCase experimentRequest, rosetta.PathExperiment pathExperiment, rosetta.GetPhrasebookPortraitExperimentUseCase phrasebookExperiment, rosetta.IntroLessonPurchaseEligibility introLessonPurchaseEligibility, rosetta.LessonExperiment lessonExperiment, rosetta.OnboardingExperiment onboardingExperiment, rosetta.ReviewExperiment reviewExperiment, rosetta.PurchaseExperiment purchaseExperiment, rosetta.SpeechExperiment speechExperiment) {
        // Every field is final and written once here, so the references cannot change after
        // construction.
        this.userTypeInteractor = userTypeInteractor;
        this.staticExperiment = staticExperiment;
        this.trainingPlanExperiment = trainingPlanExperiment;
        this.experimentRequest = experimentRequest;
        this.pathExperiment = pathExperiment;
        this.phrasebookExperiment = phrasebookExperiment;
        this.introLessonPurchaseEligibility = introLessonPurchaseEligibility;
        this.lessonExperiment = lessonExperiment;
        this.onboardingExperiment = onboardingExperiment;
        this.reviewExperiment = reviewExperiment;
        this.purchaseExperiment = purchaseExperiment;
        this.speechExperiment = speechExperiment;
    }
}
