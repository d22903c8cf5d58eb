/*
 * Keeps five collaborators in final fields set once by the constructor: a
 * UserCapabilityInteractor, a UserProfileInteractor, a LessonNavigationInteractor, and a rosetta
 * LearningItemLoader and LearningItemRouter. It declares no methods. LearningItemStarter takes the
 * same five types in the same order.
 */
package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class LearningItemLauncher {
    private final com.galneno.domain.interactor.UserCapabilityInteractor userCapabilityInteractor;
    private final com.galneno.domain.interactor.UserProfileInteractor userProfileInteractor;
    /**
     * LessonNavigationInteractor itself needs a LessonAvailabilityInteractor, so both must exist
     * before this class can be built.
     */
    private final com.galneno.domain.interactor.LessonNavigationInteractor lessonNavigationInteractor;
    private final rosetta.LearningItemLoader learningItemLoader;
    private final rosetta.LearningItemRouter learningItemRouter;

    public LearningItemLauncher(com.galneno.domain.interactor.UserCapabilityInteractor userCapabilityInteractor, com.galneno.domain.interactor.UserProfileInteractor userProfileInteractor, com.galneno.domain.interactor.LessonNavigationInteractor lessonNavigationInteractor, rosetta.LearningItemLoader learningItemLoader, rosetta.LearningItemRouter learningItemRouter) {
        this.userCapabilityInteractor = userCapabilityInteractor;
        this.userProfileInteractor = userProfileInteractor;
        this.lessonNavigationInteractor = lessonNavigationInteractor;
        this.learningItemLoader = learningItemLoader;
        this.learningItemRouter = learningItemRouter;
    }
}
