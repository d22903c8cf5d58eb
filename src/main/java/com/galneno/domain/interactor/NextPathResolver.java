/*
 * Keeps four collaborators in final fields: a SpeechSupportInteractor, a
 * CourseSectionsAvailability, a GetPathByIdUseCase and a CourseStatusInteractor. It declares no
 * methods. PathCompletionInteractor also holds a CourseStatusInteractor and a GetPathByIdUseCase.
 */
package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class NextPathResolver {
    /**
     * The field named pathStepResolver is typed SpeechSupportInteractor.
     */
    private final com.galneno.domain.interactor.SpeechSupportInteractor pathStepResolver;
    /**
     * reviewAvailabilityInteractor is typed CourseSectionsAvailability, the same type
     * PathPlayerInteractor keeps under that name.
     */
    private final com.galneno.domain.interactor.CourseSectionsAvailability reviewAvailabilityInteractor;
    private final com.galneno.domain.interactor.GetPathByIdUseCase getPathByIdUseCase;
    private final com.galneno.domain.interactor.CourseStatusInteractor courseStatusInteractor;

    public NextPathResolver(com.galneno.domain.interactor.SpeechSupportInteractor pathStepResolver, com.galneno.domain.interactor.CourseSectionsAvailability reviewAvailabilityInteractor, com.galneno.domain.interactor.GetPathByIdUseCase getPathByIdUseCase, com.galneno.domain.interactor.CourseStatusInteractor courseStatusInteractor) {
        this.pathStepResolver = pathStepResolver;
        this.reviewAvailabilityInteractor = reviewAvailabilityInteractor;
        this.getPathByIdUseCase = getPathByIdUseCase;
        this.courseStatusInteractor = courseStatusInteractor;
    }
}
