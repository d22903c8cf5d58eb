package com.galneno.domain.interactor;

/**
 * The course use case ProgressInteractor is built from (ProgressInteractorFactory2).
 */
public final class CourseUseCase {
}
