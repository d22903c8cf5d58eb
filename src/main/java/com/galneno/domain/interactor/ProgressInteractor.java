package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the course use case it is given, which it keeps.
 */
public final class ProgressInteractor {
    private final CourseUseCase courseUseCase;

    public ProgressInteractor(CourseUseCase courseUseCase) {
        this.courseUseCase = courseUseCase;
    }
}
