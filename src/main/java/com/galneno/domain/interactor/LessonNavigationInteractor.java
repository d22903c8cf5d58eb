/*
 * Pairs a UserProfileInteractor with a LessonAvailabilityInteractor in two final fields and
 * declares no methods. It sits between LessonAvailabilityInteractor, which it needs, and
 * LearningItemLauncher and LearningItemStarter, which need it.
 */
package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class LessonNavigationInteractor {
    private final com.galneno.domain.interactor.UserProfileInteractor userProfileInteractor;
    private final com.galneno.domain.interactor.LessonAvailabilityInteractor lessonAvailabilityInteractor;

    public LessonNavigationInteractor(com.galneno.domain.interactor.UserProfileInteractor userProfileInteractor, com.galneno.domain.interactor.LessonAvailabilityInteractor lessonAvailabilityInteractor) {
        this.userProfileInteractor = userProfileInteractor;
        this.lessonAvailabilityInteractor = lessonAvailabilityInteractor;
    }
}
