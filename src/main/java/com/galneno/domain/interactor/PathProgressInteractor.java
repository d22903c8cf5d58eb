package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class PathProgressInteractor {
    private final com.galneno.domain.interactor.CourseStatusInteractor courseStatusInteractor;
    private final com.galneno.domain.interactor.GetPathByIdUseCase getPathByIdUseCase;
    private final rosetta.PathProgressRepository pathProgressRepository;

    public PathProgressInteractor(com.galneno.domain.interactor.CourseStatusInteractor courseStatusInteractor, com.galneno.domain.interactor.GetPathByIdUseCase getPathByIdUseCase, rosetta.PathProgressRepository pathProgressRepository) {
        this.courseStatusInteractor = courseStatusInteractor;
        this.getPathByIdUseCase = getPathByIdUseCase;
        this.pathProgressRepository = pathProgressRepository;
    }
}
