package com.galneno.domain.interactor;

/**
 * The profile use case DomainModule.provideProfileUseCase builds (ProfileUseCaseFactory); it takes nothing.
 */
public final class ProfileUseCase {
}
