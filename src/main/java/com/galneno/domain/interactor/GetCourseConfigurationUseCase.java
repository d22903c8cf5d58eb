package com.galneno.domain.interactor;

/**
 * The course configuration step of the end-of-lesson-zero screen. Its presenter only holds it:
 * nothing in the program calls a member of it yet.
 */
public final class GetCourseConfigurationUseCase {
}
