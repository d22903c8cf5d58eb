package com.galneno.domain;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class ActiveUserObserver {
    private final rosetta.ActiveUserUseCase activeUserUseCase;

    public ActiveUserObserver(rosetta.ActiveUserUseCase activeUserUseCase) {
        this.activeUserUseCase = activeUserUseCase;
    }
}
