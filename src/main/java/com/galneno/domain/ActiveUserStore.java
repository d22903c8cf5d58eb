package com.galneno.domain;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class ActiveUserStore {
    private final rosetta.ActiveUserUseCase activeUserUseCase;

    public ActiveUserStore(rosetta.ActiveUserUseCase activeUserUseCase) {
        this.activeUserUseCase = activeUserUseCase;
    }
}
